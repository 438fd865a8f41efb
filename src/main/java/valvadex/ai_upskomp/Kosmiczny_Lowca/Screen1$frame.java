/*
 * Turns calls on Screen1's module procedures into plain Java calls on the screen. Each apply
 * method reads the procedure's selector and converts the Scheme arguments to the Java types the
 * target expects. It then calls either a static Screen1 method or an instance method on $main and
 * converts the result back. Void calls answer Values.empty, Java booleans become the shared
 * Boolean.TRUE or Boolean.FALSE, and an argument of the wrong class becomes a WrongType that names
 * the procedure. Selector numbers are unique across all arities except 5, which apply1 and apply2
 * both serve, so that procedure takes one or two arguments.
 */
package valvadex.ai_upskomp.Kosmiczny_Lowca;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The module frame of Screen1. Every ModuleMethod built in Screen1's constructor runs through it,
 * and the method's selector picks the body: each applyK serves the selectors that take K
 * arguments and hands any other to ModuleBody, which throws.
 */
class Screen1$frame extends ModuleBody {
    /**
     * The screen that every instance-method branch calls into. The static branches, for
     * theNullValue, the property procedures and the ustawDesant ones, work without it; the others
     * fail with a NullPointerException unless it is set before the call.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors here run from 18 to 34. The gaps belong to other arities: 27 is Tło$TouchDown
        // in apply2 and 32 is Laser$EdgeReached in apply1.
        switch (moduleMethod.selector) {
            case 18:
                return Screen1.theNullValue();
            case 19:
                // $define returns nothing, so the procedure answers with Values.empty, Kawa's
                // empty multiple-values object.
                this.$main.$define();
                return Values.empty;
            case 20:
                return Screen1.ustawDesantInRepl();
            case 21:
                return Screen1.ustawDesant();
            case 22:
                return Screen1.ustawDesantValue();
            case 23:
                return Screen1.screen1Properties();
            case 24:
                return this.$main.Screen1$Initialize();
            case 25:
                return Screen1.tłoPropertiesInRepl();
            case 26:
                return Screen1.tłoProperties();
            case 28:
                return Screen1.kosmicznyŁowcaPropertiesInRepl();
            case 29:
                return Screen1.kosmicznyŁowcaProperties();
            case 30:
                return Screen1.laserPropertiesInRepl();
            case 31:
                return Screen1.laserProperties();
            case 33:
                return Screen1.kosmicznyDesantPropertiesInRepl();
            case 34:
                return Screen1.kosmicznyDesantProperties();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2:
                // A null Bundle passes, since Class.cast accepts null. Any other argument that is
                // not a Bundle becomes a WrongType for argument 1 of onCreate.
                this.$main.onCreate(cast(Bundle.class, arg1, "onCreate", 1));
                return Values.empty;
            case 3:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 5:
                // With one argument this is a lookup without a default. The same selector in
                // apply2 passes the second argument as the default value.
                return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
            case 7:
                // Boxes to the shared constants because truth is tested by identity with
                // Boolean.FALSE, as the dispatchGenericEvent branch does, so a separately made
                // false Boolean would read as true.
                return this.$main.isBoundInFormEnvironment(cast(Symbol.class, arg1, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                this.$main.sendError(arg1);
                return Values.empty;
            case 14:
                this.$main.processException(arg1);
                return Values.empty;
            case 32:
                return this.$main.Laser$EdgeReached(arg1);
            case 35:
                return this.$main.Kosmiczny_Desant$EdgeReached(arg1);
            case 36:
                return this.$main.Kosmiczny_Desant$CollidedWith(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                this.$main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
                return Values.empty;
            case 5:
                return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
            case 8:
                this.$main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
                return Values.empty;
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            case 27:
                return this.$main.Tło$TouchDown(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public Object apply3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3) throws Throwable {
        // Only AccelerationChanged takes three arguments: the x, y and z readings, in the order
        // the sensor dispatches them.
        if (moduleMethod.selector == 37) {
            return this.$main.Sterowanie_Łowcą$AccelerationChanged(arg1, arg2, arg3);
        }
        return super.apply3(moduleMethod, arg1, arg2, arg3);
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // The two name arguments become Java strings through toString, with null kept as
                // null, so a Scheme string or a symbol both work. The event arguments must already
                // be an Object[], or WrongType names argument 4.
                return this.$main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Scheme truth: only the Boolean.FALSE object is false, so null, 0 or any other
                // value passes true as notAlreadyHandled.
                this.$main.dispatchGenericEvent(cast(Component.class, arg1, "dispatchGenericEvent", 1), arg2 == null ? null : arg2.toString(), arg3 != Boolean.FALSE, cast(Object[].class, arg4, "dispatchGenericEvent", 4));
                return Values.empty;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /** A cast that fails becomes a WrongType naming the procedure and the argument. */
    private static <T> T cast(Class<T> type, Object value, String procedure, int argument) {
        try {
            return type.cast(value);
        } catch (ClassCastException e) {
            // Keeps the ClassCastException as the cause and reports the offending value with its
            // 1-based argument position.
            throw new WrongType(e, procedure, argument, value);
        }
    }
}
