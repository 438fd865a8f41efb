package valvadex.ai_upskomp.Kosmiczny_Lowca;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form for this screen. run(CallContext) declares the screen's properties, components, event
 * handlers and the one global procedure. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is false, these
 * are queued in lists, and $define later consumes them in a fixed order: form properties, then
 * components, then globals, then component properties, then Initialize calls.
 */
public class Screen1 extends Form implements Runnable {
    static final SimpleSymbol Lit0;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit11;
    static final SimpleSymbol Lit12;
    static final PairWithPosition Lit13;
    static final SimpleSymbol Lit14;
    static final IntNum Lit15;
    static final IntNum Lit16;
    static final PairWithPosition Lit17;
    static final SimpleSymbol Lit18;
    static final IntNum Lit19;
    static final SimpleSymbol Lit2;
    static final PairWithPosition Lit20;
    static final PairWithPosition Lit21;
    static final SimpleSymbol Lit22;
    static final SimpleSymbol Lit23;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit25;
    static final IntNum Lit26;
    static final SimpleSymbol Lit27;
    static final SimpleSymbol Lit28;
    static final SimpleSymbol Lit29;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit30;
    static final SimpleSymbol Lit31;
    static final SimpleSymbol Lit32;
    static final SimpleSymbol Lit33;
    static final FString Lit34;
    static final IntNum Lit35;
    static final SimpleSymbol Lit36;
    static final IntNum Lit37;
    static final FString Lit38;
    static final SimpleSymbol Lit39;
    static final SimpleSymbol Lit4;
    static final PairWithPosition Lit40;
    static final SimpleSymbol Lit41;
    static final IntNum Lit42;
    static final PairWithPosition Lit43;
    static final PairWithPosition Lit44;
    static final IntNum Lit45;
    static final SimpleSymbol Lit46;
    static final SimpleSymbol Lit47;
    static final FString Lit48;
    static final IntNum Lit49;
    static final SimpleSymbol Lit5;
    static final SimpleSymbol Lit50;
    static final SimpleSymbol Lit51;
    static final IntNum Lit52;
    static final IntNum Lit53;
    static final FString Lit54;
    static final FString Lit55;
    static final SimpleSymbol Lit56;
    static final IntNum Lit57;
    static final IntNum Lit58;
    static final FString Lit59;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit60;
    static final SimpleSymbol Lit61;
    static final FString Lit62;
    static final FString Lit63;
    static final SimpleSymbol Lit64;
    static final IntNum Lit65;
    static final PairWithPosition Lit66;
    static final SimpleSymbol Lit67;
    static final SimpleSymbol Lit68;
    static final PairWithPosition Lit69;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit70;
    static final SimpleSymbol Lit71;
    static final FString Lit72;
    static final SimpleSymbol Lit73;
    static final FString Lit74;
    static final SimpleSymbol Lit75;
    static final SimpleSymbol Lit76;
    static final PairWithPosition Lit77;
    static final PairWithPosition Lit78;
    static final SimpleSymbol Lit79;
    static final IntNum Lit8;
    static final PairWithPosition Lit80;
    static final PairWithPosition Lit81;
    static final PairWithPosition Lit82;
    static final SimpleSymbol Lit83;
    static final SimpleSymbol Lit84;
    static final SimpleSymbol Lit85;
    static final SimpleSymbol Lit86;
    static final SimpleSymbol Lit87;
    static final SimpleSymbol Lit88;
    static final SimpleSymbol Lit89;
    static final SimpleSymbol Lit9;
    static final SimpleSymbol Lit90;
    static final SimpleSymbol Lit91;
    static final SimpleSymbol Lit92;
    static final SimpleSymbol Lit93;
    static final SimpleSymbol Lit94;
    static final SimpleSymbol Lit95;
    static final SimpleSymbol Lit96;
    static final SimpleSymbol Lit97;
    static final SimpleSymbol Lit98;
    static final SimpleSymbol Lit99;
    static ModuleMethod lambda$Fn1;
    static ModuleMethod lambda$Fn10;
    static ModuleMethod lambda$Fn11;
    static ModuleMethod lambda$Fn12;
    static ModuleMethod lambda$Fn13;
    static ModuleMethod lambda$Fn2;
    static ModuleMethod lambda$Fn3;
    static ModuleMethod lambda$Fn4;
    static ModuleMethod lambda$Fn5;
    static ModuleMethod lambda$Fn6;
    static ModuleMethod lambda$Fn7;
    static ModuleMethod lambda$Fn8;
    static ModuleMethod lambda$Fn9;
    public static Screen1 Screen1;
    public Boolean $Stdebug$Mnform$St;
    public ImageSprite Kosmiczny_Desant;
    public ImageSprite Kosmiczny_Łowca;
    public ImageSprite Laser;
    public AccelerometerSensor Sterowanie_Łowcą;
    public Canvas Tło;
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod $define;
    public final ModuleMethod Kosmiczny_Desant$CollidedWith;
    public final ModuleMethod Kosmiczny_Desant$EdgeReached;
    public final ModuleMethod Laser$EdgeReached;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Sterowanie_Łowcą$AccelerationChanged;
    public final ModuleMethod Tło$TouchDown;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod onCreate;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;

    /**
     * Every ModuleMethod shares one frame, and its integer selector tells the frame which body to
     * run. Selectors must stay distinct. The last argument packs the argument count as (max << 12)
     * | min. For example, 4097 = 0x1001 means exactly 1 argument, 8193 = 0x2001 means 1 to 2 (the
     * optional default of lookup-in-form-environment), 16388 means exactly 4, 12291 means exactly
     * 3, and 0 means none.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit85, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit86, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit87, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit88, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit89, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit90, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit91, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit92, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit93, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit94, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, Lit95, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, Lit96, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, Lit97, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, Lit98, 8194);
        ModuleMethod moduleMethod = new ModuleMethod(frame, 18, (Object) null, 0);
        // The source location is attached to this procedure so that error reports can point back
        // to the block source.
        moduleMethod.setProperty("source-location", "/tmp/runtime1960039316218559663.scm:627");
        lambda$Fn1 = moduleMethod;
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        lambda$Fn2 = new ModuleMethod(frame, 20, (Object) null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 21, (Object) null, 0);
        lambda$Fn3 = new ModuleMethod(frame, 22, (Object) null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 23, (Object) null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 24, Lit32, 0);
        lambda$Fn6 = new ModuleMethod(frame, 25, (Object) null, 0);
        lambda$Fn7 = new ModuleMethod(frame, 26, (Object) null, 0);
        this.Tło$TouchDown = new ModuleMethod(frame, 27, Lit46, 8194);
        lambda$Fn8 = new ModuleMethod(frame, 28, (Object) null, 0);
        lambda$Fn9 = new ModuleMethod(frame, 29, (Object) null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 30, (Object) null, 0);
        lambda$Fn11 = new ModuleMethod(frame, 31, (Object) null, 0);
        this.Laser$EdgeReached = new ModuleMethod(frame, 32, Lit60, 4097);
        lambda$Fn12 = new ModuleMethod(frame, 33, (Object) null, 0);
        lambda$Fn13 = new ModuleMethod(frame, 34, (Object) null, 0);
        this.Kosmiczny_Desant$EdgeReached = new ModuleMethod(frame, 35, Lit67, 4097);
        this.Kosmiczny_Desant$CollidedWith = new ModuleMethod(frame, 36, Lit70, 4097);
        this.Sterowanie_Łowcą$AccelerationChanged = new ModuleMethod(frame, 37, Lit83, 12291);
    }

    static Object lambda11() throws Throwable {
        // Laser setup: Interval 20, not rotating, hidden until fired, starting at (158, 310).
        // lambda12 repeats this body; change both together.
        runtime.setAndCoerceProperty$Ex(Lit39, Lit56, Lit16, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit50, "laser.jpg", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit51, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit5, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit10, Lit57, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit39, Lit7, Lit58, Lit9);
    }

    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit39, Lit56, Lit16, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit50, "laser.jpg", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit51, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit5, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit39, Lit10, Lit57, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit39, Lit7, Lit58, Lit9);
    }

    /**
     * Hiding the laser at any edge is what re-enables Tło$TouchDown. If this line is removed, the
     * first shot that misses blocks all later shots.
     */
    public Object Laser$EdgeReached(Object $edge) throws Throwable {
        runtime.sanitizeComponentData($edge);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit39, Lit5, Boolean.FALSE, Lit6);
    }

    /**
     * Invader setup: a 48 × 48 sprite at (136, 20), not rotating. lambda14 repeats this body.
     */
    static Object lambda13() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit4, Lit36, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit50, "KosmicznyDesant.ico", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit51, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit12, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit10, Lit52, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit7, Lit16, Lit9);
    }

    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit4, Lit36, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit50, "KosmicznyDesant.ico", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit51, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit12, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit10, Lit52, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit7, Lit16, Lit9);
    }

    /**
     * Only edge code -1 respawns the invader. Every other edge leaves it where it stopped.
     */
    public Object Kosmiczny_Desant$EdgeReached(Object $edge) throws Throwable {
        Object edge = runtime.sanitizeComponentData($edge);
        runtime.setThisForm();
        // Only a Package value takes the "Unbound Variable" error path. Any other value is
        // compared to -1 with YAIL equality.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(edge instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit64), " is not bound in the current context"), "Unbound Variable") : edge, Lit65), Lit66, "=") != Boolean.FALSE) {
            // The procedure is looked up at call time. If p$ustaw_desant is not bound, the
            // null-value default is applied as a procedure and the call fails.
            return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St));
        }
        return Values.empty;
    }

    /**
     * Only a hit by the Laser component counts. It respawns the invader through the global
     * procedure and then hides the laser, which frees the next shot. Collisions with any other
     * sprite are ignored.
     */
    public Object Kosmiczny_Desant$CollidedWith(Object $other) throws Throwable {
        Object other = runtime.sanitizeComponentData($other);
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(other instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit68), " is not bound in the current context"), "Unbound Variable") : other, runtime.lookupInCurrentFormEnvironment(Lit39)), Lit69, "=") != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St));
            return runtime.setAndCoerceProperty$Ex(Lit39, Lit5, Boolean.FALSE, Lit6);
        }
        return Values.empty;
    }

    /**
     * Moves the hunter by the rounded tilt each time the sensor reports. New X = X - round(xAccel)
     * and new Y = Y + round(yAccel). For example, X 136 with xAccel 2.6 gives 133, and Y 320 with
     * yAccel -1.4 gives 319. The opposite signs on the two axes set the direction of travel;
     * flipping one mirrors that axis. zAccel is sanitized but not used.
     */
    public Object Sterowanie_Łowcą$AccelerationChanged(Object $xAccel, Object $yAccel, Object $zAccel) throws Throwable {
        Object xAccel = runtime.sanitizeComponentData($xAccel);
        Object yAccel = runtime.sanitizeComponentData($yAccel);
        runtime.sanitizeComponentData($zAccel);
        runtime.setThisForm();
        SimpleSymbol sprite = Lit41;
        SimpleSymbol moveTo = Lit75;
        AddOp subtract = AddOp.$Mn;
        Object currentX = runtime.getProperty$1(Lit41, Lit10);
        ModuleMethod roundX = runtime.yail$Mnround;
        Object xValue = xAccel;
        if (xAccel instanceof Package) {
            xValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit76), " is not bound in the current context"), "Unbound Variable");
        }
        Object newX = runtime.callYailPrimitive(subtract, LList.list2(currentX, runtime.callYailPrimitive(roundX, LList.list1(xValue), Lit77, "round")), Lit78, "-");
        AddOp add = AddOp.$Pl;
        Object currentY = runtime.getProperty$1(Lit41, Lit7);
        ModuleMethod roundY = runtime.yail$Mnround;
        Object yValue = yAccel;
        if (yAccel instanceof Package) {
            yValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit79), " is not bound in the current context"), "Unbound Variable");
        }
        return runtime.callComponentMethod(sprite, moveTo, LList.list2(newX, runtime.callYailPrimitive(add, LList.list2(currentY, runtime.callYailPrimitive(roundY, LList.list1(yValue), Lit80, "round")), Lit81, "+")), Lit82);
    }

    /**
     * Declares the screen. Each item has two branches on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St:
     * applied at once when it is true, or queued for $define when it is false. Each component
     * field is nulled before its component is declared, so no value from an earlier run survives.
     */
    public final void run(CallContext $ctx) throws Throwable {
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = Lit0;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, lambda$Fn2), $ctx.consumer);
        } else {
            addToGlobalVars(Lit3, lambda$Fn3);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit22, "Gra Kosmiczny Łowca - Jan Nowak", Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit24, "Kosmiczny Łowca", Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit25, Lit26, Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit27, "KosmicznyLowca.png", Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit28, "portrait", Lit23);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit29, Boolean.TRUE, Lit6);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit30, "Responsive", Lit23);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit31, "Kosmiczny Łowca", Lit23), $ctx.consumer);
        } else {
            // The form's properties are wrapped in a Promise. $define forces it once, before
            // components are created.
            addToFormDoAfterCreation(new Promise(lambda$Fn5));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit32, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(Lit32, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // An event is registered only under the same name its handler was bound to just above.
            // lookupHandler rebuilds that name from the component and event, so the symbol and the
            // registration must agree.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(Lit0, Lit33);
        }
        this.Tło = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit34, Lit11, lambda$Fn6), $ctx.consumer);
        } else {
            // The container comes first. Tło is placed in Screen1, and the sprites below are
            // placed in Tło (Lit11). Tło must therefore be declared before them.
            addToComponents(Lit0, Lit38, Lit11, lambda$Fn7);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit46, this.Tło$TouchDown);
        } else {
            addToFormEnvironment(Lit46, this.Tło$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Tło", "TouchDown");
        } else {
            addToEvents(Lit11, Lit47);
        }
        this.Kosmiczny_Łowca = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit11, Lit48, Lit41, lambda$Fn8), $ctx.consumer);
        } else {
            addToComponents(Lit11, Lit54, Lit41, lambda$Fn9);
        }
        this.Laser = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit11, Lit55, Lit39, lambda$Fn10), $ctx.consumer);
        } else {
            addToComponents(Lit11, Lit59, Lit39, lambda$Fn11);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit60, this.Laser$EdgeReached);
        } else {
            addToFormEnvironment(Lit60, this.Laser$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Laser", "EdgeReached");
        } else {
            addToEvents(Lit39, Lit61);
        }
        this.Kosmiczny_Desant = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit11, Lit62, Lit4, lambda$Fn12), $ctx.consumer);
        } else {
            addToComponents(Lit11, Lit63, Lit4, lambda$Fn13);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit67, this.Kosmiczny_Desant$EdgeReached);
        } else {
            addToFormEnvironment(Lit67, this.Kosmiczny_Desant$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Kosmiczny_Desant", "EdgeReached");
        } else {
            addToEvents(Lit4, Lit61);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit70, this.Kosmiczny_Desant$CollidedWith);
        } else {
            addToFormEnvironment(Lit70, this.Kosmiczny_Desant$CollidedWith);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Kosmiczny_Desant", "CollidedWith");
        } else {
            addToEvents(Lit4, Lit71);
        }
        this.Sterowanie_Łowcą = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The sensor has no property thunk (Boolean.FALSE), so $define skips it when applying
            // properties.
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit72, Lit73, Boolean.FALSE), $ctx.consumer);
        } else {
            addToComponents(Lit0, Lit74, Lit73, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit83, this.Sterowanie_Łowcą$AccelerationChanged);
        } else {
            addToFormEnvironment(Lit83, this.Sterowanie_Łowcą$AccelerationChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Sterowanie_Łowcą", "AccelerationChanged");
        } else {
            addToEvents(Lit73, Lit84);
        }
        // This runs last, after every declaration is queued or applied.
        runtime.initRuntime();
    }

    /**
     * The global variable's value is the procedure object itself. Callers must apply the looked-up
     * value rather than treat it as data.
     */
    static Procedure lambda4() {
        return lambda$Fn4;
    }

    /**
     * Screen properties applied when the form is created; the repl branch of run(CallContext) sets
     * the same values inline. Change both places together.
     */
    static Object lambda6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit22, "Gra Kosmiczny Łowca - Jan Nowak", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit24, "Kosmiczny Łowca", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit25, Lit26, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit27, "KosmicznyLowca.png", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit28, "portrait", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit29, Boolean.TRUE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit30, "Responsive", Lit23);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit31, "Kosmiczny Łowca", Lit23);
    }

    /**
     * The invader is placed once at start-up through the same procedure used for respawns. The
     * false return value is not used for anything else here.
     */
    public Boolean Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St));
        return Boolean.FALSE;
    }

    /**
     * Procedure body for respawning the invader. It makes the invader visible at Y 0 and picks X
     * at random from 0 to Tło's current Width, inclusive. Speed is a random integer from 5 to 20,
     * and Heading is -90. lambda5 has the same body. Keep the two in step, or the first placement
     * and the respawn will behave differently.
     */
    static Object lambda3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit4, Lit5, Boolean.TRUE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit7, Lit8, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit10, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit8, runtime.getProperty$1(Lit11, Lit12)), Lit13, "random integer"), Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit14, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit15, Lit16), Lit17, "random integer"), Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit18, Lit19, Lit9);
    }

    static Object lambda5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit4, Lit5, Boolean.TRUE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit7, Lit8, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit10, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit8, runtime.getProperty$1(Lit11, Lit12)), Lit20, "random integer"), Lit9);
        runtime.setAndCoerceProperty$Ex(Lit4, Lit14, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit15, Lit16), Lit21, "random integer"), Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit4, Lit18, Lit19, Lit9);
    }

    /**
     * Canvas setup: background Lit35, with Height and Width both -2. lambda8 repeats this body.
     */
    static Object lambda7() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit11, Lit25, Lit35, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit36, Lit37, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit12, Lit37, Lit9);
    }

    static Object lambda8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit11, Lit25, Lit35, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit11, Lit36, Lit37, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit12, Lit37, Lit9);
    }

    /**
     * Fires the laser only when none is visible, so at most one shot is on screen. The touch
     * position is sanitized but ignored; the shot always starts at the hunter.
     */
    public Object Tło$TouchDown(Object $x, Object $y) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Lit39, Lit5), Boolean.FALSE), Lit40, "=") != Boolean.FALSE) {
            // The laser starts at the hunter's left edge plus half its width. With X 136 and Width
            // 48, that is 136 + 48/2 = 160. yail-divide can give a fraction, so an odd width such
            // as 49 gives an offset of 24.5.
            runtime.setAndCoerceProperty$Ex(Lit39, Lit10, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(Lit41, Lit10), runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Lit41, Lit12), Lit42), Lit43, "yail-divide")), Lit44, "+"), Lit9);
            runtime.setAndCoerceProperty$Ex(Lit39, Lit7, runtime.getProperty$1(Lit41, Lit7), Lit9);
            // Position is set before Visible is set to true, so the laser never appears at its old
            // position.
            runtime.setAndCoerceProperty$Ex(Lit39, Lit5, Boolean.TRUE, Lit6);
            runtime.setAndCoerceProperty$Ex(Lit39, Lit14, Lit16, Lit9);
            return runtime.setAndCoerceProperty$Ex(Lit39, Lit18, Lit45, Lit9);
        }
        return Values.empty;
    }

    /**
     * Hunter setup: a 48 × 48 sprite at (136, 320). Its Width feeds the laser's start offset in
     * Tło$TouchDown. lambda10 repeats this body.
     */
    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit41, Lit36, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit50, "KosmicznyLowca.ico", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit51, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit12, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit10, Lit52, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit41, Lit7, Lit53, Lit9);
    }

    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit41, Lit36, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit50, "KosmicznyLowca.ico", Lit23);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit51, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit12, Lit49, Lit9);
        runtime.setAndCoerceProperty$Ex(Lit41, Lit10, Lit52, Lit9);
        return runtime.setAndCoerceProperty$Ex(Lit41, Lit7, Lit53, Lit9);
    }

    /**
     * Joins the names of all symbol arguments into one symbol. For example, symbols ab and c$d
     * give ab$d... more exactly, ab and c$d give abc$d. A non-symbol argument raises WrongType
     * naming symbol->string; an improper argument list raises WrongType for arg0.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList makeList = LList.makeList(argsArray, 0);
        Procedure procedure = Scheme.apply;
        ModuleMethod moduleMethod = strings.string$Mnappend;
        LList list = LList.Empty;
        Object rest = makeList;
        while (rest != LList.Empty) {
            try {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                try {
                    // The list is built newest-first and reversed before appending, which keeps
                    // the arguments in their given order.
                    list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, pair.getCar());
                }
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "arg0", -2, rest);
            }
        }
        Object appended = procedure.apply2(moduleMethod, LList.reverseInPlace(list));
        try {
            return misc.string$To$Symbol((CharSequence) appended);
        } catch (ClassCastException e3) {
            throw new WrongType(e3, "string->symbol", 1, appended);
        }
    }

    static Object lambda2() {
        return null;
    }

    static {
        // Class initialization leaves these null. Every constructor then overwrites them, so they
        // always refer to the most recently constructed Screen1's frame.
        lambda$Fn1 = null;
        lambda$Fn2 = null;
        lambda$Fn3 = null;
        lambda$Fn4 = null;
        lambda$Fn5 = null;
        lambda$Fn6 = null;
        lambda$Fn7 = null;
        lambda$Fn8 = null;
        lambda$Fn9 = null;
        lambda$Fn10 = null;
        lambda$Fn11 = null;
        lambda$Fn12 = null;
        lambda$Fn13 = null;
        try {
            // readResolve returns the shared interned symbol, so identity comparisons with symbols
            // of the same name made elsewhere hold.
            Lit99 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit98 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit97 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit96 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit95 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit94 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit93 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit92 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit91 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit90 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit89 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit88 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit87 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit86 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit85 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit84 = (SimpleSymbol) new SimpleSymbol("AccelerationChanged").readResolve();
            Lit83 = (SimpleSymbol) new SimpleSymbol("Sterowanie_Łowcą$AccelerationChanged").readResolve();
            Lit9 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Lit9 is assigned above this line and Lit99 above Lit69, Lit66 and Lit40. A literal
            // built from another must come after it in this block, or it captures null.
            Lit82 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405984), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405976);
            Lit81 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405960), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405952);
            Lit80 = PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405931);
            Lit79 = (SimpleSymbol) new SimpleSymbol("$yAccel").readResolve();
            Lit78 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405761), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405753);
            Lit77 = PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405733);
            Lit76 = (SimpleSymbol) new SimpleSymbol("$xAccel").readResolve();
            Lit75 = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
            Lit74 = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            Lit73 = (SimpleSymbol) new SimpleSymbol("Sterowanie_Łowcą").readResolve();
            Lit72 = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            Lit71 = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
            Lit70 = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Desant$CollidedWith").readResolve();
            Lit69 = PairWithPosition.make(Lit99, PairWithPosition.make(Lit99, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 376946), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 376941);
            Lit68 = (SimpleSymbol) new SimpleSymbol("$other").readResolve();
            Lit67 = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Desant$EdgeReached").readResolve();
            Lit66 = PairWithPosition.make(Lit99, PairWithPosition.make(Lit99, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 368734), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 368729);
            Lit65 = IntNum.make(-1);
            Lit64 = (SimpleSymbol) new SimpleSymbol("$edge").readResolve();
            Lit63 = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Lit62 = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Lit61 = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
            Lit60 = (SimpleSymbol) new SimpleSymbol("Laser$EdgeReached").readResolve();
            Lit59 = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Lit58 = IntNum.make(310);
            Lit57 = IntNum.make(158);
            Lit56 = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            Lit55 = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Lit54 = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Lit53 = IntNum.make(320);
            Lit52 = IntNum.make(136);
            Lit51 = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
            Lit50 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            Lit49 = IntNum.make(48);
            Lit48 = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Lit47 = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            Lit46 = (SimpleSymbol) new SimpleSymbol("Tło$TouchDown").readResolve();
            Lit45 = IntNum.make(90);
            Lit44 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143734), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143726);
            Lit43 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143700), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143692);
            Lit42 = IntNum.make(2);
            Lit41 = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Łowca").readResolve();
            Lit40 = PairWithPosition.make(Lit99, PairWithPosition.make(Lit99, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143463), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143458);
            Lit39 = (SimpleSymbol) new SimpleSymbol("Laser").readResolve();
            Lit38 = new FString("com.google.appinventor.components.runtime.Canvas");
            Lit37 = IntNum.make(-2);
            Lit36 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            // 0xFF000000 (opaque black) as an unsigned two-word value
            int[] canvasColorWords = new int[2];
            canvasColorWords[0] = -16777216;
            Lit35 = IntNum.make(canvasColorWords);
            Lit34 = new FString("com.google.appinventor.components.runtime.Canvas");
            Lit33 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit32 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            Lit31 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit30 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit29 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit28 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit27 = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            int[] screenColorWords = new int[2];
            screenColorWords[0] = -16777216;
            Lit26 = IntNum.make(screenColorWords);
            Lit25 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit24 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit22 = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            Lit21 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33213), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33205);
            Lit20 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33057), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33049);
            Lit19 = IntNum.make(-90);
            Lit18 = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            Lit17 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33213), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33205);
            Lit16 = IntNum.make(20);
            Lit15 = IntNum.make(5);
            Lit14 = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            Lit13 = PairWithPosition.make(Lit9, PairWithPosition.make(Lit9, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33057), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33049);
            Lit12 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit11 = (SimpleSymbol) new SimpleSymbol("Tło").readResolve();
            Lit10 = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            Lit8 = IntNum.make(0);
            Lit7 = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            Lit4 = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Desant").readResolve();
            Lit3 = (SimpleSymbol) new SimpleSymbol("p$ustaw_desant").readResolve();
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before super.onCreate so that it already applies while the superclass
     * creates the form.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Logging does nothing here. Callers still build the formatted message before calling it.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * The flag arithmetic reduces to a null test. A missing environment gives 1 + 1 = 2, whose low
     * bit is 0, so the default is returned. A present environment gives 0 + 1 = 1, so isBound
     * decides. A name bound to FALSE cannot be told apart from an unbound one through the
     * one-argument overload.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        int environmentMissing;
        boolean hasEnvironment = false;
        if (this.form$Mnenvironment == null) {
            environmentMissing = 1;
        } else {
            environmentMissing = 0;
        }
        int flag = environmentMissing + 1;
        if ((flag & 1) != 0) {
            hasEnvironment = true;
        }
        if (!hasEnvironment ? hasEnvironment : this.form$Mnenvironment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null guard. It must not be called before run()
     * has created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * $define walks this list as it is, without reversing, so events register newest-first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * $define reads each entry as container, type, name and init thunk through car, cadr, caddr
     * and cadddr. The four positions must keep this order.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null rather than as the text "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * The message comes from calling getMessage on the exception by name. Only a YailRuntimeError
     * supplies its own error type; everything else is labelled "Runtime Error".
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the block handler for one component event. It returns false when nothing handled it,
     * when blocks stopped early, or when the handler threw. If the name is no longer bound, the
     * event is unregistered so later events of that kind are not delegated here.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: a different object registered under the same name is not given this
            // handler.
            if (lookupInFormEnvironment(registeredObject) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (StopBlocksExecution e) {
                    handled = false;
                } catch (PermissionException e2) {
                    e2.printStackTrace();
                    boolean isForm = this == component;
                    // This reads as "not (component is the form and the event is
                    // PermissionNeeded)". That one case goes to processException instead of
                    // PermissionDenied, so a failure inside the PermissionNeeded handler does not
                    // trigger the permission path again.
                    if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
                        PermissionDenied(component, eventName, e2.getPermissionNeeded());
                    } else {
                        processException(e2);
                    }
                    handled = false;
                } catch (Throwable th) {
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Handles "any component" blocks. The handler symbol is built from the component's class name.
     * For example, an ImageSprite collision looks up any$ImageSprite$CollidedWith. The handler
     * gets the component, then notAlreadyHandled, then the event's own arguments. When no handler
     * is bound, the lookup returns FALSE and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e2) {
                e2.printStackTrace();
                boolean isForm = this == component;
                if (isForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isForm) {
                    PermissionDenied(component, eventName, e2.getPermissionNeeded());
                } else {
                    processException(e2);
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Null names are passed to makeFullEventName as null rather than as the text "null".
     */
    public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component$Mnname == null ? null : component$Mnname.toString(), event$Mnname != null ? event$Mnname.toString() : null)));
    }

    /**
     * Each stage below depends on the one before it, so the order must stay. run() only queues
     * work. The form is bound under Lit0 ("Screen1") before any component is built, because Tło's
     * container lookup resolves Lit0. An Exception from run() is reported and setup continues with
     * whatever was queued. A YailRuntimeError from the later stages is shown through
     * processException. Any other Throwable propagates unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            Screen1 = this;
            addToFormEnvironment(Lit0, this);
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                events = pair.getCdr();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // addTo* helpers prepend with cons, so each list is newest-first. Reversing
                // restores declaration order. That order puts Tło before the three sprites placed
                // inside it.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // This is consed onto the front and then the list is reversed, so *the-null-value*
                // is bound after p$ustaw_desant. Nothing queued by run() reads it during this
                // pass.
                addToGlobalVars(Lit2, lambda$Fn1);
                // Form property thunks are forced before any component exists, so screen settings
                // such as orientation are in place first.
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "arg0", -2, thunks);
                    }
                    misc.force(thunkPair.getCar());
                    thunks = thunkPair.getCdr();
                }
                Object descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) descriptors;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "arg0", -2, descriptors);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "lookup-in-form-environment", 0, containerName);
                    }
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // The component is constructed with its container object. The container must
                    // already be in the form environment; for a sprite that is Tło, bound on an
                    // earlier turn of this loop.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // The component is both stored in the same-named Java field and bound in the
                    // form environment. dispatchEvent compares the environment binding to the
                    // firing component by identity, so both must refer to this one object.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = componentPair.getCdr();
                }
                // Global value thunks run only after every component exists, so a thunk may refer
                // to components.
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair varPair;
                    try {
                        varPair = (Pair) varValPairs;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "arg0", -2, varValPairs);
                    }
                    Object varVal = varPair.getCar();
                    varValPairs = varPair.getCdr();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Object initDescriptors = components;
                while (initDescriptors != LList.Empty) {
                    Pair initPair;
                    try {
                        initPair = (Pair) initDescriptors;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "arg0", -2, initDescriptors);
                    }
                    Object componentInfo = initPair.getCar();
                    initDescriptors = initPair.getCdr();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A false thunk means the component has no designer properties.
                    // Sterowanie_Łowcą is queued that way.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Object initializeDescriptors = components;
                while (initializeDescriptors != LList.Empty) {
                    Pair initializePair;
                    try {
                        initializePair = (Pair) initializeDescriptors;
                    } catch (ClassCastException e9) {
                        throw new WrongType(e9, "arg0", -2, initializeDescriptors);
                    }
                    Object componentInfo = initializePair.getCar();
                    initializeDescriptors = initializePair.getCdr();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Initialize is called only after every component has received its properties.
                    // A component's Initialize therefore sees final sizes and positions.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ex2) {
                processException(ex2);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Output written by the declarations goes to a VoidConsumer while run(CallContext) executes.
     * The saved consumer and any failure are passed to runCleanup, so the caller's consumer is
     * handed back even when run fails.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
