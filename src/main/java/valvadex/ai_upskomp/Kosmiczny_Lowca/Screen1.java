/*
 * Builds and runs one App Inventor game screen: a black Canvas (Tło) holds a hunter sprite, a
 * laser sprite and an invader sprite, and an accelerometer steers the hunter. Startup has two
 * phases. run first queues global variables, property thunks, handler bindings, event
 * registrations and component descriptors onto list fields. $define then replays those lists in a
 * fixed order to create, configure and initialize the components. At runtime dispatchEvent applies
 * the handler bound under each component and event name: tilting moves the hunter, a touch fires
 * the laser, an edge hides the laser, and a hit or the bottom edge respawns the invader.
 */
package valvadex.ai_upskomp.Kosmiczny_Lowca;

import android.graphics.Color;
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

public class Screen1 extends Form implements Runnable {
    /**
     * The symbols and numbers below are filled once in the static block; the symbol names match
     * the component, property, event and handler names that the runtime looks up.
     */
    static final SimpleSymbol SCREEN1;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol X;
    static final SimpleSymbol TŁO;
    static final SimpleSymbol WIDTH;
    /**
     * Declared argument types (number, number) that callYailPrimitive coerces the random-integer
     * bounds to in the REPL respawn procedure; RANDOM_X_ARG_TYPES plays the same role in the
     * queued copy.
     */
    static final PairWithPosition REPL_RANDOM_X_ARG_TYPES;
    static final SimpleSymbol SPEED;
    static final IntNum INVADER_MIN_SPEED;
    static final IntNum TWENTY;
    static final PairWithPosition REPL_RANDOM_SPEED_ARG_TYPES;
    static final SimpleSymbol HEADING;
    static final IntNum HEADING_DOWN;
    static final SimpleSymbol THE_NULL_VALUE;
    static final PairWithPosition RANDOM_X_ARG_TYPES;
    static final PairWithPosition RANDOM_SPEED_ARG_TYPES;
    static final SimpleSymbol ABOUT_SCREEN;
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final IntNum SCREEN1_BACKGROUND_COLOR;
    static final SimpleSymbol ICON;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol USTAW_DESANT;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SCREEN1_INITIALIZE;
    static final SimpleSymbol INITIALIZE;
    static final FString TŁO_CLASS_IN_REPL;
    static final IntNum TŁO_BACKGROUND_COLOR;
    static final SimpleSymbol HEIGHT;
    static final IntNum FILL_PARENT;
    static final FString TŁO_CLASS;
    static final SimpleSymbol LASER;
    static final SimpleSymbol KOSMICZNY_DESANT;
    static final PairWithPosition LASER_HIDDEN_ARG_TYPES;
    static final SimpleSymbol KOSMICZNY_ŁOWCA;
    static final IntNum TWO;
    static final PairWithPosition HALF_WIDTH_ARG_TYPES;
    static final PairWithPosition LASER_X_ARG_TYPES;
    static final IntNum HEADING_UP;
    static final SimpleSymbol TŁO_TOUCH_DOWN;
    static final SimpleSymbol TOUCH_DOWN;
    static final FString KOSMICZNY_ŁOWCA_CLASS_IN_REPL;
    static final IntNum SPRITE_SIZE;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol PICTURE;
    static final SimpleSymbol ROTATES;
    static final IntNum SPRITE_START_X;
    static final IntNum HUNTER_START_Y;
    static final FString KOSMICZNY_ŁOWCA_CLASS;
    static final FString LASER_CLASS_IN_REPL;
    static final SimpleSymbol INTERVAL;
    static final IntNum LASER_START_X;
    static final IntNum LASER_START_Y;
    static final FString LASER_CLASS;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol LASER_EDGE_REACHED;
    static final SimpleSymbol EDGE_REACHED;
    static final FString KOSMICZNY_DESANT_CLASS_IN_REPL;
    static final FString KOSMICZNY_DESANT_CLASS;
    static final SimpleSymbol EDGE_VARIABLE;
    static final IntNum BOTTOM_EDGE;
    static final PairWithPosition BOTTOM_EDGE_ARG_TYPES;
    static final SimpleSymbol KOSMICZNY_DESANT_EDGE_REACHED;
    static final SimpleSymbol OTHER_VARIABLE;
    static final PairWithPosition LASER_HIT_ARG_TYPES;
    static final SimpleSymbol Y;
    static final SimpleSymbol KOSMICZNY_DESANT_COLLIDED_WITH;
    static final SimpleSymbol COLLIDED_WITH;
    static final FString STEROWANIE_ŁOWCĄ_CLASS_IN_REPL;
    static final SimpleSymbol STEROWANIE_ŁOWCĄ;
    static final FString STEROWANIE_ŁOWCĄ_CLASS;
    static final SimpleSymbol MOVE_TO;
    static final SimpleSymbol X_ACCEL_VARIABLE;
    static final PairWithPosition ROUND_X_ARG_TYPES;
    static final PairWithPosition NEW_X_ARG_TYPES;
    static final SimpleSymbol Y_ACCEL_VARIABLE;
    static final IntNum ZERO;
    static final PairWithPosition ROUND_Y_ARG_TYPES;
    static final PairWithPosition NEW_Y_ARG_TYPES;
    static final PairWithPosition MOVE_TO_ARG_TYPES;
    static final SimpleSymbol STEROWANIE_ŁOWCĄ_ACCELERATION_CHANGED;
    static final SimpleSymbol ACCELERATION_CHANGED;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol NUMBER_TYPE;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol ANY_TYPE;
    static ModuleMethod theNullValue;
    static ModuleMethod laserPropertiesInRepl;
    static ModuleMethod laserProperties;
    static ModuleMethod kosmicznyDesantPropertiesInRepl;
    static ModuleMethod kosmicznyDesantProperties;
    static ModuleMethod ustawDesantInRepl;
    static ModuleMethod ustawDesantValue;
    static ModuleMethod ustawDesant;
    static ModuleMethod screen1Properties;
    static ModuleMethod tłoPropertiesInRepl;
    static ModuleMethod tłoProperties;
    static ModuleMethod kosmicznyŁowcaPropertiesInRepl;
    static ModuleMethod kosmicznyŁowcaProperties;
    /**
     * Set to null at the start of run(CallContext) and to this instance in $define once the queues
     * are built; being static, it refers to the last screen defined.
     */
    public static Screen1 Screen1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are nulled in run and, outside the REPL, assigned by $define through
     * set-field! using the component's symbol name, so each field name must equal its component
     * symbol exactly.
     */
    public ImageSprite Kosmiczny_Desant;
    public ImageSprite Kosmiczny_Łowca;
    public ImageSprite Laser;
    public AccelerometerSensor Sterowanie_Łowcą;
    public Canvas Tło;
    /**
     * These four queues start empty in run and grow by consing at the head, so they hold entries
     * newest first; $define reverses components, global vars and after-creation thunks before use
     * but walks events as stored.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, to each created component and to each event-handler
     * ModuleMethod; dispatchEvent and lookupHandler read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variables such as p$ustaw_desant and *the-null-value*, kept apart from
     * form$Mnenvironment so variable bindings and handler bindings live in separate maps.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each ModuleMethod below wraps a callable under a selector number given to the frame; all are
     * created in the constructor.
     */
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
     * Registers the module, then binds each callable to its selector. The static ModuleMethod
     * fields are reassigned on every construction, so a new Screen1 replaces the procedures
     * earlier instances exposed.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // The last argument packs arity in Kawa's form max << 12 | min: 4097 means exactly one
        // argument, 8194 two, 8193 one or two, 12291 three, 16388 four and 0 none.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        // $define later binds this thunk as the value source of *the-null-value*.
        theNullValue = new ModuleMethod(frame, 18, null, 0);
        theNullValue.setProperty("source-location", "/tmp/runtime1960039316218559663.scm:627");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        // ustawDesantInRepl is bound directly as the global procedure in the REPL; otherwise
        // ustawDesantValue is the queued thunk whose result, ustawDesant, becomes that procedure.
        ustawDesantInRepl = new ModuleMethod(frame, 20, null, 0);
        ustawDesant = new ModuleMethod(frame, 21, null, 0);
        ustawDesantValue = new ModuleMethod(frame, 22, null, 0);
        screen1Properties = new ModuleMethod(frame, 23, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 24, SCREEN1_INITIALIZE, 0);
        tłoPropertiesInRepl = new ModuleMethod(frame, 25, null, 0);
        tłoProperties = new ModuleMethod(frame, 26, null, 0);
        this.Tło$TouchDown = new ModuleMethod(frame, 27, TŁO_TOUCH_DOWN, 8194);
        kosmicznyŁowcaPropertiesInRepl = new ModuleMethod(frame, 28, null, 0);
        kosmicznyŁowcaProperties = new ModuleMethod(frame, 29, null, 0);
        laserPropertiesInRepl = new ModuleMethod(frame, 30, null, 0);
        laserProperties = new ModuleMethod(frame, 31, null, 0);
        this.Laser$EdgeReached = new ModuleMethod(frame, 32, LASER_EDGE_REACHED, 4097);
        kosmicznyDesantPropertiesInRepl = new ModuleMethod(frame, 33, null, 0);
        kosmicznyDesantProperties = new ModuleMethod(frame, 34, null, 0);
        this.Kosmiczny_Desant$EdgeReached = new ModuleMethod(frame, 35, KOSMICZNY_DESANT_EDGE_REACHED, 4097);
        this.Kosmiczny_Desant$CollidedWith = new ModuleMethod(frame, 36, KOSMICZNY_DESANT_COLLIDED_WITH, 4097);
        this.Sterowanie_Łowcą$AccelerationChanged = new ModuleMethod(frame, 37, STEROWANIE_ŁOWCĄ_ACCELERATION_CHANGED, 12291);
    }

    static Object laserPropertiesInRepl() throws Throwable {
        // Laser setup: Interval 20, not rotating, hidden until fired, starting at (158, 310).
        // laserProperties repeats this body; change both together.
        runtime.setAndCoerceProperty$Ex(LASER, INTERVAL, TWENTY, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LASER, PICTURE, "laser.jpg", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LASER, ROTATES, Boolean.FALSE, BOOLEAN_TYPE);
        // Starting hidden matters: Tło$TouchDown fires only while Laser.Visible is false, so the
        // first touch can shoot.
        runtime.setAndCoerceProperty$Ex(LASER, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LASER, X, LASER_START_X, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LASER, Y, LASER_START_Y, NUMBER_TYPE);
    }

    /**
     * Init thunk queued by run for Laser; $define calls it only after every component exists and
     * the global variables are set.
     */
    static Object laserProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LASER, INTERVAL, TWENTY, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LASER, PICTURE, "laser.jpg", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LASER, ROTATES, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LASER, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LASER, X, LASER_START_X, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LASER, Y, LASER_START_Y, NUMBER_TYPE);
    }

    /**
     * Hides the laser whenever it reaches any edge; the edge value is sanitized but never
     * inspected. Hiding re-arms firing, because Tło$TouchDown launches the laser only while it is
     * not visible.
     */
    public Object Laser$EdgeReached(Object $edge) throws Throwable {
        runtime.sanitizeComponentData($edge);
        // setThisForm makes this screen the runtime's current form before property calls that name
        // components by symbol.
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(LASER, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Invader setup: a 48 × 48 sprite at (136, 20), not rotating. kosmicznyDesantProperties
     * repeats this body.
     */
    static Object kosmicznyDesantPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, HEIGHT, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, PICTURE, "KosmicznyDesant.ico", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, ROTATES, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, WIDTH, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, X, SPRITE_START_X, NUMBER_TYPE);
        // Y reuses TWENTY, the same IntNum used for the laser Interval and Speed.
        return runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, Y, TWENTY, NUMBER_TYPE);
    }

    /**
     * Init thunk queued for the invader; these start values are replaced whenever
     * Screen1$Initialize calls p$ustaw_desant.
     */
    static Object kosmicznyDesantProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, HEIGHT, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, PICTURE, "KosmicznyDesant.ico", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, ROTATES, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, WIDTH, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, X, SPRITE_START_X, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, Y, TWENTY, NUMBER_TYPE);
    }

    /**
     * Respawns the invader only when the reported edge equals -1 (BOTTOM_EDGE); any other edge
     * returns Values.empty and leaves its heading and speed as they were.
     */
    public Object Kosmiczny_Desant$EdgeReached(Object $edge) throws Throwable {
        Object edge = runtime.sanitizeComponentData($edge);
        runtime.setThisForm();
        // If the sanitized edge is a Package, an Unbound Variable runtime error is signalled in
        // its place; otherwise it is compared with -1 through yail-equal? with both arguments
        // typed any.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(edge instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(EDGE_VARIABLE), " is not bound in the current context"), "Unbound Variable") : edge, BOTTOM_EDGE), BOTTOM_EDGE_ARG_TYPES, "=") != Boolean.FALSE) {
            // Looks up p$ustaw_desant in the global-variable environment, defaulting to the
            // runtime's null value, and applies it with no arguments.
            return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(USTAW_DESANT, runtime.$Stthe$Mnnull$Mnvalue$St));
        }
        return Values.empty;
    }

    /**
     * Fires on any collision, but only a collision with the Laser counts as a hit; the other
     * sprite is compared with the object bound to Laser in the form environment, so touching the
     * hunter does nothing here.
     */
    public Object Kosmiczny_Desant$CollidedWith(Object $other) throws Throwable {
        Object other = runtime.sanitizeComponentData($other);
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(other instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(OTHER_VARIABLE), " is not bound in the current context"), "Unbound Variable") : other, runtime.lookupInCurrentFormEnvironment(LASER)), LASER_HIT_ARG_TYPES, "=") != Boolean.FALSE) {
            // The invader respawns first and then the laser is hidden, which lets the next touch
            // fire again.
            Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(USTAW_DESANT, runtime.$Stthe$Mnnull$Mnvalue$St));
            return runtime.setAndCoerceProperty$Ex(LASER, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
        }
        return Values.empty;
    }

    /**
     * Moves the hunter by the rounded accelerometer readings: X decreases by round(xAccel) and Y
     * increases by round(yAccel). For example, at X 136 and Y 320 with xAccel 2.6 and yAccel -1.4,
     * rounding gives 3 and -1, so MoveTo receives (133, 319). zAccel is sanitized but not used.
     */
    public Object Sterowanie_Łowcą$AccelerationChanged(Object $xAccel, Object $yAccel, Object $zAccel) throws Throwable {
        Object xAccel = runtime.sanitizeComponentData($xAccel);
        Object yAccel = runtime.sanitizeComponentData($yAccel);
        runtime.sanitizeComponentData($zAccel);
        runtime.setThisForm();
        // Both coordinates are read before MoveTo, so X and Y shift from the same starting point
        // in one move; a reading that rounds to 0 leaves that coordinate unchanged.
        Object currentX = runtime.getProperty$1(KOSMICZNY_ŁOWCA, X);
        Object xValue = xAccel;
        if (xAccel instanceof Package) {
            xValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(X_ACCEL_VARIABLE), " is not bound in the current context"), "Unbound Variable");
        }
        Object newX = runtime.callYailPrimitive(AddOp.$Mn, LList.list2(currentX, runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(xValue), ROUND_X_ARG_TYPES, "round")), NEW_X_ARG_TYPES, "-");
        Object currentY = runtime.getProperty$1(KOSMICZNY_ŁOWCA, Y);
        Object yValue = yAccel;
        if (yAccel instanceof Package) {
            yValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Y_ACCEL_VARIABLE), " is not bound in the current context"), "Unbound Variable");
        }
        // Both new coordinates are coerced to numbers through MOVE_TO_ARG_TYPES before MoveTo is
        // called.
        return runtime.callComponentMethod(KOSMICZNY_ŁOWCA, MOVE_TO, LList.list2(newX, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(currentY, runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(yValue), ROUND_Y_ARG_TYPES, "round")), NEW_Y_ARG_TYPES, "+")), MOVE_TO_ARG_TYPES);
    }

    /**
     * Queues the screen setup or, in the REPL, applies it at once; it must finish before $define
     * replays the queues. Stages follow the component tree: Screen1's properties, then Tło, then
     * the three sprites inside Tło, then the accelerometer. REPL results go to the context
     * consumer, which run() has swapped for VoidConsumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after SCREEN1 and the global one gets a -global-vars
        // suffix, keeping the two maps distinguishable by name.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars").toString());
        // Cleared here and set again by $define after this method returns.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SCREEN1;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the REPL the respawn procedure is bound at once; otherwise a (name, thunk) pair is
        // queued, and $define stores the thunk's result, the ustawDesant procedure, under
        // p$ustaw_desant.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(USTAW_DESANT, ustawDesantInRepl), $ctx.consumer);
        } else {
            addToGlobalVars(USTAW_DESANT, ustawDesantValue);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "Gra Kosmiczny Łowca - Jan Nowak", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Kosmiczny Łowca", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, SCREEN1_BACKGROUND_COLOR, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "KosmicznyLowca.png", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Kosmiczny Łowca", TEXT_TYPE), $ctx.consumer);
        } else {
            // The Promise delays screen1Properties until $define forces it, which happens before
            // any component is constructed.
            addToFormDoAfterCreation(new Promise(screen1Properties));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under Screen1$Initialize; that symbol must match the full event
            // name lookupHandler builds from Screen1 and Initialize.
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            // Queued events are registered for delegation in $define, after the form has been
            // bound as Screen1.
            addToEvents(SCREEN1, INITIALIZE);
        }
        // Nulled so the field holds nothing until $define stores the created Canvas through
        // set-field!.
        this.Tło = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TŁO_CLASS_IN_REPL, TŁO, tłoPropertiesInRepl), $ctx.consumer);
        } else {
            // The container comes first. Tło is placed in Screen1, and the sprites below are
            // placed in Tło. Tło must therefore be declared before them.
            addToComponents(SCREEN1, TŁO_CLASS, TŁO, tłoProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TŁO_TOUCH_DOWN, this.Tło$TouchDown);
        } else {
            addToFormEnvironment(TŁO_TOUCH_DOWN, this.Tło$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Tło", "TouchDown");
        } else {
            addToEvents(TŁO, TOUCH_DOWN);
        }
        this.Kosmiczny_Łowca = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The hunter's container is Tło, so Tło must already be bound in the form environment
            // when $define looks the container up.
            Values.writeValues(runtime.addComponentWithinRepl(TŁO, KOSMICZNY_ŁOWCA_CLASS_IN_REPL, KOSMICZNY_ŁOWCA, kosmicznyŁowcaPropertiesInRepl), $ctx.consumer);
        } else {
            addToComponents(TŁO, KOSMICZNY_ŁOWCA_CLASS, KOSMICZNY_ŁOWCA, kosmicznyŁowcaProperties);
        }
        this.Laser = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TŁO, LASER_CLASS_IN_REPL, LASER, laserPropertiesInRepl), $ctx.consumer);
        } else {
            addToComponents(TŁO, LASER_CLASS, LASER, laserProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LASER_EDGE_REACHED, this.Laser$EdgeReached);
        } else {
            addToFormEnvironment(LASER_EDGE_REACHED, this.Laser$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Laser", "EdgeReached");
        } else {
            addToEvents(LASER, EDGE_REACHED);
        }
        this.Kosmiczny_Desant = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TŁO, KOSMICZNY_DESANT_CLASS_IN_REPL, KOSMICZNY_DESANT, kosmicznyDesantPropertiesInRepl), $ctx.consumer);
        } else {
            addToComponents(TŁO, KOSMICZNY_DESANT_CLASS, KOSMICZNY_DESANT, kosmicznyDesantProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(KOSMICZNY_DESANT_EDGE_REACHED, this.Kosmiczny_Desant$EdgeReached);
        } else {
            addToFormEnvironment(KOSMICZNY_DESANT_EDGE_REACHED, this.Kosmiczny_Desant$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Kosmiczny_Desant", "EdgeReached");
        } else {
            addToEvents(KOSMICZNY_DESANT, EDGE_REACHED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(KOSMICZNY_DESANT_COLLIDED_WITH, this.Kosmiczny_Desant$CollidedWith);
        } else {
            addToFormEnvironment(KOSMICZNY_DESANT_COLLIDED_WITH, this.Kosmiczny_Desant$CollidedWith);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Kosmiczny_Desant", "CollidedWith");
        } else {
            addToEvents(KOSMICZNY_DESANT, COLLIDED_WITH);
        }
        this.Sterowanie_Łowcą = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The accelerometer has no properties to set, so FALSE stands in for its init thunk
            // and $define skips it when running thunks.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, STEROWANIE_ŁOWCĄ_CLASS_IN_REPL, STEROWANIE_ŁOWCĄ, Boolean.FALSE), $ctx.consumer);
        } else {
            addToComponents(SCREEN1, STEROWANIE_ŁOWCĄ_CLASS, STEROWANIE_ŁOWCĄ, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(STEROWANIE_ŁOWCĄ_ACCELERATION_CHANGED, this.Sterowanie_Łowcą$AccelerationChanged);
        } else {
            addToFormEnvironment(STEROWANIE_ŁOWCĄ_ACCELERATION_CHANGED, this.Sterowanie_Łowcą$AccelerationChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Sterowanie_Łowcą", "AccelerationChanged");
        } else {
            addToEvents(STEROWANIE_ŁOWCĄ, ACCELERATION_CHANGED);
        }
        // Called last, after every queued entry or REPL action above.
        runtime.initRuntime();
    }

    /**
     * Value thunk for p$ustaw_desant: it returns the procedure instead of calling it, so the
     * global variable holds a callable. It returns null until a Screen1 has been constructed,
     * because ustawDesant is assigned in the constructor.
     */
    static Procedure ustawDesantValue() {
        return ustawDesant;
    }

    /**
     * Forced from the after-creation queue in $define, before any component is created, so it
     * touches only the form's own properties.
     */
    static Object screen1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "Gra Kosmiczny Łowca - Jan Nowak", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Kosmiczny Łowca", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, SCREEN1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "KosmicznyLowca.png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Kosmiczny Łowca", TEXT_TYPE);
    }

    /**
     * Spawns the first invader by applying the procedure bound to p$ustaw_desant, then returns
     * FALSE.
     */
    public Boolean Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(USTAW_DESANT, runtime.$Stthe$Mnnull$Mnvalue$St));
        return Boolean.FALSE;
    }

    /**
     * Procedure body for respawning the invader. It makes the invader visible at Y 0 and picks X
     * at random from 0 to Tło's current Width, inclusive. Speed is a random integer from 5 to 20,
     * and Heading is -90. ustawDesant has the same body. Keep the two in step, or the live (repl)
     * procedure and the queued one will behave differently.
     */
    static Object ustawDesantInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, Y, ZERO, NUMBER_TYPE);
        // Tło's Width is read on every call, so resizing the canvas changes the range; with Tło
        // 320 wide, X is drawn from 0 to 320.
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, X, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(ZERO, runtime.getProperty$1(TŁO, WIDTH)), REPL_RANDOM_X_ARG_TYPES, "random integer"), NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, SPEED, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INVADER_MIN_SPEED, TWENTY), REPL_RANDOM_SPEED_ARG_TYPES, "random integer"), NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, HEADING, HEADING_DOWN, NUMBER_TYPE);
    }

    /**
     * Queued copy reached through ustawDesantValue; outside the REPL p$ustaw_desant holds this
     * procedure.
     */
    static Object ustawDesant() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, Y, ZERO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, X, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(ZERO, runtime.getProperty$1(TŁO, WIDTH)), RANDOM_X_ARG_TYPES, "random integer"), NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, SPEED, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INVADER_MIN_SPEED, TWENTY), RANDOM_SPEED_ARG_TYPES, "random integer"), NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(KOSMICZNY_DESANT, HEADING, HEADING_DOWN, NUMBER_TYPE);
    }

    /**
     * Canvas setup: a black background, with Height and Width both -2 (fill the parent).
     * tłoProperties repeats this body.
     */
    static Object tłoPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TŁO, BACKGROUND_COLOR, TŁO_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TŁO, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(TŁO, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Init thunk for Tło, run by $define after the canvas and the sprites exist.
     */
    static Object tłoProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TŁO, BACKGROUND_COLOR, TŁO_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TŁO, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(TŁO, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Fires the laser from the hunter's position if no laser is on screen; the touch coordinates
     * are sanitized but ignored, so a touch anywhere on Tło fires.
     */
    public Object Tło$TouchDown(Object $x, Object $y) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        // Visible doubles as the shot-in-flight flag: a visible laser blocks new shots until
        // Laser$EdgeReached or a hit hides it.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(LASER, VISIBLE), Boolean.FALSE), LASER_HIDDEN_ARG_TYPES, "=") != Boolean.FALSE) {
            // Centres the laser on the hunter as X + Width / 2: with the hunter at X 136 and Width
            // 48 this gives 136 + 24 = 160. For an odd width yail-divide can give a fraction, for
            // example 49 / 2 = 24.5.
            runtime.setAndCoerceProperty$Ex(LASER, X, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(KOSMICZNY_ŁOWCA, X), runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(KOSMICZNY_ŁOWCA, WIDTH), TWO), HALF_WIDTH_ARG_TYPES, "yail-divide")), LASER_X_ARG_TYPES, "+"), NUMBER_TYPE);
            // Y copies the hunter's current Y unchanged.
            runtime.setAndCoerceProperty$Ex(LASER, Y, runtime.getProperty$1(KOSMICZNY_ŁOWCA, Y), NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(LASER, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
            // laserProperties sets neither Speed nor Heading, so each shot sets both.
            runtime.setAndCoerceProperty$Ex(LASER, SPEED, TWENTY, NUMBER_TYPE);
            // Heading 90 sends the laser upward, opposite to the invader's -90.
            return runtime.setAndCoerceProperty$Ex(LASER, HEADING, HEADING_UP, NUMBER_TYPE);
        }
        return Values.empty;
    }

    /**
     * Hunter setup: a 48 × 48 sprite at (136, 320). Its Width feeds the laser's start offset in
     * Tło$TouchDown. kosmicznyŁowcaProperties repeats this body.
     */
    static Object kosmicznyŁowcaPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, HEIGHT, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, PICTURE, "KosmicznyLowca.ico", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, ROTATES, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, WIDTH, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, X, SPRITE_START_X, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, Y, HUNTER_START_Y, NUMBER_TYPE);
    }

    /**
     * Init thunk for the hunter, run by $define once all components exist.
     */
    static Object kosmicznyŁowcaProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, HEIGHT, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, PICTURE, "KosmicznyLowca.ico", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, ROTATES, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, WIDTH, SPRITE_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, X, SPRITE_START_X, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(KOSMICZNY_ŁOWCA, Y, HUNTER_START_Y, NUMBER_TYPE);
    }

    /**
     * Joins the names of all symbol arguments into one symbol. For example, symbols ab and c$d
     * give abc$d. A non-symbol argument raises WrongType naming symbol->string; an improper
     * argument list raises WrongType for arg0.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        // Each pass casts the remaining list to Pair; a tail that is not a Pair raises the arg0
        // WrongType from the outer catch.
        while (rest != LList.Empty) {
            try {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                try {
                    names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, pair.getCar());
                }
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "arg0", -2, rest);
            }
        }
        // Names were collected newest first, so reverseInPlace restores argument order before they
        // are joined by string-append.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        try {
            return misc.string$To$Symbol((CharSequence) appended);
        } catch (ClassCastException e3) {
            throw new WrongType(e3, "string->symbol", 1, appended);
        }
    }

    /**
     * Value thunk for *the-null-value*; $define stores its result, null, as that global variable.
     */
    static Object theNullValue() {
        return null;
    }

    static {
        // The static ModuleMethod fields start null here and are set only by the constructor, so
        // the procedures they hold are unavailable until a Screen1 exists.
        theNullValue = null;
        ustawDesantInRepl = null;
        ustawDesantValue = null;
        ustawDesant = null;
        screen1Properties = null;
        tłoPropertiesInRepl = null;
        tłoProperties = null;
        kosmicznyŁowcaPropertiesInRepl = null;
        kosmicznyŁowcaProperties = null;
        laserPropertiesInRepl = null;
        laserProperties = null;
        kosmicznyDesantPropertiesInRepl = null;
        kosmicznyDesantProperties = null;
        try {
            // readResolve returns the interned symbol for each name, so these constants are the
            // same objects as symbols with that name used elsewhere at runtime and compare by
            // identity.
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            ACCELERATION_CHANGED = (SimpleSymbol) new SimpleSymbol("AccelerationChanged").readResolve();
            STEROWANIE_ŁOWCĄ_ACCELERATION_CHANGED = (SimpleSymbol) new SimpleSymbol("Sterowanie_Łowcą$AccelerationChanged").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // NUMBER_TYPE is assigned above this line and ANY_TYPE above LASER_HIT_ARG_TYPES,
            // BOTTOM_EDGE_ARG_TYPES and LASER_HIDDEN_ARG_TYPES. A literal built from another must
            // come after it in this block, or it captures null.
            MOVE_TO_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405984), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405976);
            NEW_Y_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405960), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405952);
            ROUND_Y_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405931);
            Y_ACCEL_VARIABLE = (SimpleSymbol) new SimpleSymbol("$yAccel").readResolve();
            NEW_X_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405761), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405753);
            ROUND_X_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 405733);
            X_ACCEL_VARIABLE = (SimpleSymbol) new SimpleSymbol("$xAccel").readResolve();
            MOVE_TO = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
            STEROWANIE_ŁOWCĄ_CLASS = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            STEROWANIE_ŁOWCĄ = (SimpleSymbol) new SimpleSymbol("Sterowanie_Łowcą").readResolve();
            STEROWANIE_ŁOWCĄ_CLASS_IN_REPL = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
            KOSMICZNY_DESANT_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Desant$CollidedWith").readResolve();
            // Any-typed argument pair for comparing the collision partner with Laser;
            // BOTTOM_EDGE_ARG_TYPES and LASER_HIDDEN_ARG_TYPES are built the same way for their
            // comparisons.
            LASER_HIT_ARG_TYPES = PairWithPosition.make(ANY_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 376946), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 376941);
            OTHER_VARIABLE = (SimpleSymbol) new SimpleSymbol("$other").readResolve();
            KOSMICZNY_DESANT_EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Desant$EdgeReached").readResolve();
            BOTTOM_EDGE_ARG_TYPES = PairWithPosition.make(ANY_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 368734), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 368729);
            // -1 is the only edge value that Kosmiczny_Desant$EdgeReached acts on.
            BOTTOM_EDGE = IntNum.make(-1);
            EDGE_VARIABLE = (SimpleSymbol) new SimpleSymbol("$edge").readResolve();
            KOSMICZNY_DESANT_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            KOSMICZNY_DESANT_CLASS_IN_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
            LASER_EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("Laser$EdgeReached").readResolve();
            LASER_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            // Laser's start point; each shot overwrites X and Y from the hunter, so these matter
            // only before the first touch.
            LASER_START_Y = IntNum.make(310);
            LASER_START_X = IntNum.make(158);
            INTERVAL = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            LASER_CLASS_IN_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            KOSMICZNY_ŁOWCA_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            // The hunter starts at (136, 320), below the invader's start at (136, 20); both share
            // SPRITE_START_X.
            HUNTER_START_Y = IntNum.make(320);
            SPRITE_START_X = IntNum.make(136);
            ROTATES = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            // 48 is both Width and Height of the hunter and the invader; the hunter's Width also
            // sets the laser offset, 48 / 2 = 24.
            SPRITE_SIZE = IntNum.make(48);
            KOSMICZNY_ŁOWCA_CLASS_IN_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            TŁO_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("Tło$TouchDown").readResolve();
            // Heading for a fired laser; HEADING_DOWN, -90, is the invader's.
            HEADING_UP = IntNum.make(90);
            LASER_X_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143734), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143726);
            HALF_WIDTH_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143700), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143692);
            // Divisor that halves the hunter's Width when centring the laser.
            TWO = IntNum.make(2);
            KOSMICZNY_ŁOWCA = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Łowca").readResolve();
            LASER_HIDDEN_ARG_TYPES = PairWithPosition.make(ANY_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143463), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 143458);
            LASER = (SimpleSymbol) new SimpleSymbol("Laser").readResolve();
            TŁO_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
            FILL_PARENT = IntNum.make(-2);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            // Opaque black, 0xFF000000, as an unsigned two-word value
            TŁO_BACKGROUND_COLOR = IntNum.make(new int[] {Color.BLACK, 0});
            TŁO_CLASS_IN_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            // Same black value as TŁO_BACKGROUND_COLOR, applied to the screen behind the canvas.
            SCREEN1_BACKGROUND_COLOR = IntNum.make(new int[] {Color.BLACK, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // The REPL and queued copies of these argument-type lists are built identically.
            RANDOM_SPEED_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33213), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33205);
            RANDOM_X_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33057), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33049);
            HEADING_DOWN = IntNum.make(-90);
            HEADING = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            REPL_RANDOM_SPEED_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33213), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33205);
            // Shared 20: the laser's Interval and Speed, the invader's start Y and the upper bound
            // of its random speed.
            TWENTY = IntNum.make(20);
            // Lower bound of the invader's random Speed.
            INVADER_MIN_SPEED = IntNum.make(5);
            SPEED = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            REPL_RANDOM_X_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33057), "/tmp/1665306500095_0.8736447141188314-0/youngandroidproject/../src/valvadex/ai_sampleuser/Kosmiczny_Lowca/Screen1.yail", 33049);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            TŁO = (SimpleSymbol) new SimpleSymbol("Tło").readResolve();
            X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            // 0 is the invader's respawn Y and the lower bound of its random X.
            ZERO = IntNum.make(0);
            Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            KOSMICZNY_DESANT = (SimpleSymbol) new SimpleSymbol("Kosmiczny_Desant").readResolve();
            // Name of the global respawn procedure; run binds it, and Screen1$Initialize and both
            // invader handlers call it.
            USTAW_DESANT = (SimpleSymbol) new SimpleSymbol("p$ustaw_desant").readResolve();
            // Name under which $define stores theNullValue's result in the global-variable
            // environment.
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            // Named part looked up on an exception in processException and then called to get its
            // message.
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Serves as the form name, the environment name and the key $define binds the screen
            // to; Tło's container symbol resolves to this binding.
            SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * dispatchGenericEvent uses this to build handler names such as any$ImageSprite$EdgeReached; a
     * null component raises NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in effect while the base Form sets itself up.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        // Duplicate names overwrite: Environment.put replaces any earlier binding, so the last
        // value added wins.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * A missing environment gives the default, as does an unbound name. A name bound to FALSE
     * cannot be told apart from an unbound one through the one-argument overload.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // FALSE is the not-found marker that dispatchGenericEvent checks for before calling a
        // handler.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike lookupInFormEnvironment this has no null check, so run must have created
        // form$Mnenvironment first.
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        // Same overwrite rule as addToFormEnvironment, applied to the global-variable environment.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        // Stores a (component . event) pair at the head; $define walks this list without
        // reversing, so events register in reverse of queueing order.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // Descriptor layout is (container type name init-thunk); $define reads these positions
        // with car, cadr, caddr and cadddr.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Stores (name value-thunk); $define applies the thunk and binds its result, so the
        // variable holds the thunk's return value, not the thunk.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Thunks here are Promises, forced in queueing order once $define reverses the list.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Forwards the error's text to RetValManager; a null error is passed on as null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls the exception's getMessage through Kawa's named-part lookup; the alert title
            // is the YailRuntimeError's error type, or "Runtime Error" for any other throwable.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Returns true only when the component name is bound to this exact object and its handler
        // runs without throwing.
        boolean handled = true;
        SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
        // If the component name is not bound in the form environment, delegation for that pair is
        // removed so later events of that kind skip this form.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: an object registered under the same name that is not this component
            // does not get the handler.
            if (lookupInFormEnvironment(registeredObject) == component) {
                // Handler keys follow run's bindings; for example Laser with EdgeReached resolves
                // to the Laser$EdgeReached ModuleMethod.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event arguments become the handler's parameter list, so their count must
                    // fit the handler's arity, for example three for AccelerationChanged.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (StopBlocksExecution e) {
                    // StopBlocksExecution ends the handler early and counts as not handled,
                    // without an alert.
                    handled = false;
                } catch (PermissionException e2) {
                    e2.printStackTrace();
                    // The form's own PermissionNeeded event goes to processException instead of
                    // PermissionDenied, so a failure inside the PermissionNeeded handler does not
                    // trigger the permission path again.
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, e2.getPermissionNeeded());
                    } else {
                        processException(e2);
                    }
                    handled = false;
                } catch (Throwable th) {
                    // Any other failure is shown through processException, and the event counts as
                    // unhandled.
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

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For an ImageSprite reporting EdgeReached this builds any$ImageSprite$EdgeReached; none
        // of run's bindings start with any$, so with only those the lookup returns FALSE and
        // nothing runs.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The generic handler receives the component and the notAlreadyHandled flag ahead
                // of the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e2) {
                e2.printStackTrace();
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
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

    public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
        // Builds the full event name from the two names, passing null for a null name, and returns
        // the bound handler or FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component$Mnname == null ? null : component$Mnname.toString(), event$Mnname != null ? event$Mnname.toString() : null)));
    }

    /**
     * Each stage below depends on the one before it, so the order must stay. run() only queues
     * work. The form is bound under SCREEN1 ("Screen1") before any component is built, because
     * Tło's container lookup resolves SCREEN1. An Exception from run() is reported and setup
     * continues with whatever was queued. A YailRuntimeError from the later stages is shown through
     * processException. Any other Throwable propagates unchecked.
     */
    @Override
    public void $define() {
        try {
            // Scheme becomes the default language before run executes the Scheme-based runtime
            // calls.
            Language.setDefaults(Scheme.getInstance());
            try {
                // run queues everything; an Exception is caught below so setup continues with the
                // queues built so far.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // The form must be bound under Screen1 before components are created, because
            // containers are looked up by symbol.
            Screen1 = this;
            addToFormEnvironment(SCREEN1, this);
            // Registers each queued (component . event) pair with the dispatcher so that
            // dispatchEvent receives those events.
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
                // Reversal restores declaration order, so Tło is created before the sprites that
                // name it as their container.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after the globals from run; after the later reversal it is bound after
                // p$ustaw_desant.
                addToGlobalVars(THE_NULL_VALUE, theNullValue);
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "arg0", -2, thunks);
                    }
                    // force evaluates each Promise, here setting Screen1's properties.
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
                    // The init thunk is read but dropped in this pass; init thunks run in a later
                    // pass, after all components exist and the globals are set.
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
                    // Invoke.make constructs the class named in the descriptor with the container
                    // as its single argument: a Canvas inside the form, then ImageSprites inside
                    // the Canvas.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the field whose name is the component symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component makes it findable as a container for later descriptors
                    // and as an event source for dispatchEvent.
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = componentPair.getCdr();
                }
                // Global values are computed only after every component exists, so a value thunk
                // may refer to components.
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
                    // The thunk is called and its result bound; for example ustawDesantValue
                    // yields the ustawDesant procedure.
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
                    // FALSE marks a component with no properties to set, here the accelerometer.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Final pass: Initialize is called on each component in declaration order, after
                // all properties are set.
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
                    // The component is read back by name from the same field that set-field!
                    // filled earlier.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ex2) {
                // Only YailRuntimeError is caught here; any other throwable leaves through the
                // outer catch unchanged.
                processException(ex2);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void run() {
        // The caller's consumer is saved and replaced with VoidConsumer so values written during
        // setup are discarded; runCleanup then gets the saved consumer and any failure.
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
        // Generic erasure makes this cast unchecked, so the throwable is thrown as it is.
        throw (T) thrown;
    }
}
