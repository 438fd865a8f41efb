// Stand-in for the blocks runtime module: the procedures that compiled blocks call to reach the
// current form, its components' properties and methods, and the blocks' primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnround = new ModuleMethod($instance, 2, "yail-round", 4097);
    public static final ModuleMethod yail$Mndivide = new ModuleMethod($instance, 3, "yail-divide", 8194);
    public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 4, "random-integer", 8194);

    static {
        ModuleInfo.register($instance);
    }

    /** The module's state is set up when the class loads; running it again changes nothing. */
    @Override
    public void run() {
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return method.selector == 2 ? IntNum.make(Math.round(((Number) arg1).doubleValue())) : super.apply1(method, arg1);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 1:
                return yailEqual(arg1, arg2) ? Boolean.TRUE : Boolean.FALSE;
            case 3:
                return yailDivide((Number) arg1, (Number) arg2);
            case 4:
                return randomInteger((Number) arg1, (Number) arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    private static boolean yailEqual(Object x, Object y) {
        Number a = toNumber(x);
        Number b = toNumber(y);
        return a != null && b != null ? a.doubleValue() == b.doubleValue() : Objects.equals(x, y);
    }

    private static Object yailDivide(Number dividend, Number divisor) {
        if (divisor.doubleValue() == 0) {
            signalRuntimeError("Trying to divide " + dividend + " by 0", "Division by zero");
        }
        if (dividend instanceof IntNum && divisor instanceof IntNum && dividend.longValue() % divisor.longValue() == 0) {
            return IntNum.make(dividend.longValue() / divisor.longValue());
        }
        return dividend.doubleValue() / divisor.doubleValue();
    }

    /** A random integer between the two bounds, both included, in either order. */
    private static IntNum randomInteger(Number bound1, Number bound2) {
        long low = (long) Math.ceil(Math.min(bound1.doubleValue(), bound2.doubleValue()));
        long high = (long) Math.floor(Math.max(bound1.doubleValue(), bound2.doubleValue()));
        return IntNum.make(ThreadLocalRandom.current().nextLong(low, high + 1));
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        return invoke($Stthis$Mnform$St, "lookupInFormEnvironment", name);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return invoke($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
    }

    /** The live way to add a component: made, bound and given its properties at once. */
    public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object propertyThunk) throws Throwable {
        Object component = Invoke.make.apply2(typeName, lookupInCurrentFormEnvironment((Symbol) containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (propertyThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propertyThunk);
        }
        return invoke($Stthis$Mnform$St, "callInitialize", component);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(componentObject(component), property, coerce(new Object[] {value}, LList.list1(type), property));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(invoke(componentObject(component), property));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return sanitizeComponentData(invoke(componentObject(component), method, coerce(((LList) args).toArray(), types, method)));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerce(((LList) args).toArray(), types, name));
    }

    private static Object componentObject(Object component) throws Throwable {
        return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    }

    /** Each argument coerced to its type ('number, 'text, 'boolean or 'any), or a YailRuntimeError. */
    private static Object[] coerce(Object[] args, Object types, Object name) {
        Object[] typeNames = ((LList) types).toArray();
        Object[] coerced = new Object[args.length];
        StringBuilder shown = new StringBuilder();
        boolean failed = false;
        for (int i = 0; i < args.length; i++) {
            Object value = sanitizeComponentData(args[i]);
            switch (typeNames[i].toString()) {
                case "number":
                    coerced[i] = toNumber(value);
                    break;
                case "text":
                    coerced[i] = value instanceof CharSequence || value instanceof Number ? value.toString() : null;
                    break;
                case "boolean":
                    coerced[i] = value instanceof Boolean ? value : null;
                    break;
                default:
                    coerced[i] = value;
            }
            failed |= coerced[i] == null && value != null;
            shown.append(i == 0 ? "" : ", ").append('[').append(getDisplayRepresentation(value)).append(']');
        }
        if (failed) {
            signalRuntimeError("The operation " + name + " cannot accept the arguments: " + shown, "Bad arguments to " + name);
        }
        return coerced;
    }

    /** An exact IntNum or a Double, also from numeric text; null for anything else. */
    private static Number toNumber(Object value) {
        Object number = sanitizeComponentData(value);
        if (number instanceof IntNum || number instanceof Double) {
            return (Number) number;
        }
        if (number instanceof CharSequence) {
            String text = number.toString().trim();
            try {
                return IntNum.make(Long.parseLong(text));
            } catch (NumberFormatException notExact) {
                try {
                    return Double.valueOf(text);
                } catch (NumberFormatException notNumber) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Calls the object's public method of that name that takes as many arguments, converting each to its parameter type. */
    private static Object invoke(Object target, Object name, Object... args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] converted = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    converted[i] = types[i] == int.class ? (Object) ((Number) args[i]).intValue()
                        : types[i] == float.class ? (Object) ((Number) args[i]).floatValue()
                        : types[i] == double.class ? (Object) ((Number) args[i]).doubleValue()
                        : types[i] == String.class && args[i] != null ? args[i].toString() : args[i];
                }
                try {
                    Object result = method.invoke(target, converted);
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return signalRuntimeError(target + " has no method " + name + " for " + args.length + " arguments", "Invalid method");
    }

    /** Java's numbers as the blocks take them: whole numbers exact, fractions as Double. */
    public static Object sanitizeComponentData(Object value) {
        // Collections pass through unchanged in this stub, unlike the App Inventor runtime, which
        // turns them into YailLists.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return IntNum.make(((Number) value).longValue());
        }
        return value instanceof Float ? (Object) ((Float) value).doubleValue() : value;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
