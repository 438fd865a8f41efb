/*
 * Drives the game end to end under Robolectric. Each test starts a real Screen1, then feeds it
 * canvas touches, accelerometer readings through the shadow SensorManager, and time through the
 * paused main looper, on which the sprites repost their movement steps. Results are read back from
 * component properties, or from the dialogs and log output that errors produce. Handlers are
 * replaced by binding Procedures in the form environment under the Component$Event name. Events
 * reach the screen through EventDispatcher, whose delegation map and active form are static and
 * shared by every form.
 */
package valvadex.ai_upskomp.Kosmiczny_Lowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

/** The jobs of the game, played on Screen1 as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume and makes it visible. As a
        // result, $define has built the components and the canvas is laid out before any
        // assertion.
        this.screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static SimpleSymbol symbol(String name) {
        // Scheme symbols are interned, so the same name always gives the same object; the
        // assertSame on symbolAppend relies on this.
        return misc.string$To$Symbol(name);
    }

    private void touch(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // A press at (10, 10) inside the canvas. The canvas reacts only to ACTION_DOWN and turns
        // it into TouchDown with those coordinates.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    private static void play(int milliseconds) {
        // Runs every main-looper task that falls due within the given time and advances the clock.
        // Each sprite step reposts itself after its Interval, so a longer time runs several steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** A block handler that records its arguments, then throws the given error, if any. */
    private static Procedure handler(List<Object> calls, RuntimeException error) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(Arrays.asList(args));
                if (error != null) {
                    throw error;
                }
                return null;
            }
        };
    }

    @Test
    public void startShowsTheScreenWithTheInvaderAtTheTop() {
        assertEquals("Kosmiczny Łowca", this.screen.getTitle().toString());
        Canvas canvas = this.screen.Tło;
        assertEquals(0xFF000000, ((ColorDrawable) canvas.getBackground()).getColor());
        View content = (View) canvas.getParent();
        assertEquals(content.getWidth(), canvas.Width());
        assertEquals(content.getHeight(), canvas.Height());
        // The hunter's 48-pixel width at X 136 puts its centre at 136 + 24 = 160, the column where
        // a touch places the laser.
        assertEquals(136, this.screen.Kosmiczny_Łowca.X(), 0);
        assertEquals(320, this.screen.Kosmiczny_Łowca.Y(), 0);
        assertEquals(48, this.screen.Kosmiczny_Łowca.Width());
        assertFalse(this.screen.Laser.Visible());
        assertEquals(158, this.screen.Laser.X(), 0);
        assertEquals(310, this.screen.Laser.Y(), 0);
        assertTrue(this.screen.Kosmiczny_Desant.Visible());
        assertEquals(0, this.screen.Kosmiczny_Desant.Y(), 0);
        double x = this.screen.Kosmiczny_Desant.X();
        assertTrue(x >= 0 && x <= canvas.Width());
    }

    @Test
    public void touchFiresTheLaserUpFromTheHunterOnceAtATime() {
        touch(this.screen.Tło);
        // The laser appears at the hunter's centre column, 160, and at the hunter's Y, 320.
        assertTrue(this.screen.Laser.Visible());
        assertEquals(160, this.screen.Laser.X(), 0);
        assertEquals(320, this.screen.Laser.Y(), 0);
        play(20);
        assertEquals(300, this.screen.Laser.Y(), 1e-9);
        // A second touch while the laser is visible does not restart it, so Y stays at 300.
        touch(this.screen.Tło);
        assertEquals(300, this.screen.Laser.Y(), 1e-9);
    }

    @Test
    public void theLaserHidesAtTheEdgeAndTheNextTouchFiresAgain() {
        // Hiding the invader keeps the laser from hitting it, because invisible sprites never
        // overlap. The laser therefore flies on to the top edge.
        this.screen.Kosmiczny_Desant.Visible(false);
        touch(this.screen.Tło);
        play(400);
        assertFalse(this.screen.Laser.Visible());
        touch(this.screen.Tło);
        assertTrue(this.screen.Laser.Visible());
        assertEquals(320, this.screen.Laser.Y(), 0);
    }

    @Test
    public void theInvaderRespawnsAtTheBottomEdgeOnly() {
        // A step that falls due while Speed is 0 leaves the invader where it is.
        this.screen.Kosmiczny_Desant.Speed(0);
        play(100);
        this.screen.Kosmiczny_Desant.MoveTo(5, this.screen.Tło.Height() - 50);
        // The invader is 48 pixels tall, so one 10-pixel step down from H - 50 gives H - 40 + 48 =
        // H + 8. That is past the bottom, so EdgeReached gets -1 and the handler puts the invader
        // back at Y 0.
        this.screen.Kosmiczny_Desant.Speed(10);
        play(100);
        assertEquals(0, this.screen.Kosmiczny_Desant.Y(), 0);
        assertTrue(this.screen.Kosmiczny_Desant.Visible());

        // A side edge (-3) and the bottom-left corner (-2) leave it where it stopped.
        this.screen.Kosmiczny_Desant.MoveTo(2, 100);
        // Heading 180 moves the invader from X 2 to -8, which is the left edge, -3. X is clamped
        // to 0, and Y stays at 100 up to the sine's rounding.
        this.screen.Kosmiczny_Desant.Heading(180);
        play(100);
        assertEquals(0, this.screen.Kosmiczny_Desant.X(), 0);
        assertEquals(100, this.screen.Kosmiczny_Desant.Y(), 1e-9);
        this.screen.Kosmiczny_Desant.MoveTo(2, this.screen.Tło.Height() - 50);
        // Heading -135 moves about 7.07 pixels left and 7.07 down. X 2 - 7.07 < 0 and Y + 48 > H
        // together make the corner -3 - (-1) = -2, and the clamp leaves Y at H - 48, which the
        // handler does not change.
        this.screen.Kosmiczny_Desant.Heading(-135);
        play(100);
        assertEquals(this.screen.Tło.Height() - 48, this.screen.Kosmiczny_Desant.Y(), 1e-9);
    }

    @Test
    public void theLaserHittingTheInvaderRespawnsItAndHidesTheLaser() {
        this.screen.Kosmiczny_Desant.Speed(0);
        // The invader stands still across X 140 to 188, which covers the laser's column 160, so
        // the rising laser meets it.
        this.screen.Kosmiczny_Desant.MoveTo(140, 100);
        touch(this.screen.Tło);
        play(180);
        assertFalse(this.screen.Laser.Visible());
        assertTrue(this.screen.Kosmiczny_Desant.Y() <= 20);

        // Falling onto the hunter changes nothing.
        this.screen.Kosmiczny_Desant.MoveTo(136, 271);
        // One 5-pixel step down from 271 gives 276, and 276 + 48 = 324 reaches past the hunter's
        // top at 320, so the two collide. Y staying at 276 and the laser staying hidden show that
        // the collision handler ignores the hunter.
        this.screen.Kosmiczny_Desant.Speed(5);
        this.screen.Kosmiczny_Desant.Heading(-90);
        play(100);
        assertEquals(276, this.screen.Kosmiczny_Desant.Y(), 1e-9);
        assertFalse(this.screen.Laser.Visible());
    }

    @Test
    public void tiltMovesTheHunter() {
        SensorManager manager = this.screen.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // AccelerometerSensor registered itself with this SensorManager when it was built, so the
        // shadow delivers the event straight to it.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {2.6f, -1.4f, 9.8f}).build());
        // The expected values fit X minus the rounded x reading and Y plus the rounded y reading:
        // 136 - 3 = 133 and 320 + (-1) = 319.
        assertEquals(133, this.screen.Kosmiczny_Łowca.X(), 0);
        assertEquals(319, this.screen.Kosmiczny_Łowca.Y(), 0);
    }

    @Test
    public void failingHandlersAreReportedStoppedOrDenied() {
        Object[] touchArgs = {1f, 2f};
        // Binding a Procedure under Tło$TouchDown replaces the handler the screen finds by that
        // name. StopBlocksExecution ends the handler without a dialog, and the event counts as not
        // handled.
        this.screen.addToFormEnvironment(symbol("Tło$TouchDown"), handler(new ArrayList<>(), new StopBlocksExecution()));
        assertFalse(this.screen.dispatchEvent(this.screen.Tło, "Tło", "TouchDown", touchArgs));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        this.screen.addToFormEnvironment(symbol("Tło$TouchDown"), handler(new ArrayList<>(), new IllegalStateException("boom")));
        assertFalse(this.screen.dispatchEvent(this.screen.Tło, "Tło", "TouchDown", touchArgs));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("boom", shadowOf(alert).getMessage().toString());

        // A tilt that is no number fails in yail-round with a YailRuntimeError of that type.
        assertFalse(this.screen.dispatchEvent(this.screen.Sterowanie_Łowcą, "Sterowanie_Łowcą", "AccelerationChanged", new Object[] {"left", 0f, 0f}));
        assertEquals("Bad arguments to round", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        List<Object> denied = new ArrayList<>();
        // PermissionDenied is delegated only after Screen1 registers for it. Its handler receives
        // the component, the event name as the function and the permission taken from the
        // exception.
        this.screen.addToFormEnvironment(symbol("Screen1$PermissionDenied"), handler(denied, null));
        EventDispatcher.registerEventForDelegation(this.screen, "Screen1", "PermissionDenied");
        this.screen.addToFormEnvironment(symbol("Tło$TouchDown"), handler(new ArrayList<>(), new PermissionException("CAMERA")));
        assertFalse(this.screen.dispatchEvent(this.screen.Tło, "Tło", "TouchDown", touchArgs));
        assertEquals(List.of(Arrays.asList(this.screen.Tło, "TouchDown", "CAMERA")), denied);

        // An event for a name no longer bound is unregistered, so it is not delegated again.
        EventDispatcher.registerEventForDelegation(this.screen, "Gone", "TouchDown");
        EventDispatcher.dispatchEvent(this.screen.Tło, "TouchDown", 1f, 2f);
        List<Object> gone = new ArrayList<>();
        this.screen.addToFormEnvironment(symbol("Gone"), this.screen.Tło);
        this.screen.addToFormEnvironment(symbol("Gone$TouchDown"), handler(gone, null));
        EventDispatcher.dispatchEvent(this.screen.Tło, "TouchDown", 1f, 2f);
        assertTrue(gone.isEmpty());
    }

    @Test
    public void anyComponentHandlerGetsTheSpriteAndTheEvent() {
        List<Object> calls = new ArrayList<>();
        this.screen.addToFormEnvironment(symbol("any$ImageSprite$CollidedWith"), handler(calls, null));
        EventDispatcher.dispatchEvent(this.screen.Kosmiczny_Łowca, "CollidedWith", this.screen.Kosmiczny_Desant);
        // The middle value is notAlreadyHandled. No form handled the hunter's collision, so
        // EventDispatcher passed !false, that is TRUE.
        assertEquals(List.of(Arrays.asList(this.screen.Kosmiczny_Łowca, Boolean.TRUE, this.screen.Kosmiczny_Desant)), calls);
    }

    @Test
    public void liveDeclarationAppliesToTheCurrentForm() {
        Canvas oldCanvas = this.screen.Tło;
        // The repl flag is static in runtime, so it is restored in finally even when run() throws.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            runtime.$Stthis$Mnform$St = this.screen;
            // A fresh Screen1 that is never started runs its module body. With the repl flag set,
            // its declarations land on the started screen, replacing the canvas and reapplying the
            // properties.
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertNotSame(oldCanvas, this.screen.Tło);
        assertSame(this.screen.Tło, this.screen.lookupInFormEnvironment(symbol("Tło")));
        assertEquals(0xFF000000, ((ColorDrawable) this.screen.Tło.getBackground()).getColor());
        assertEquals(48, this.screen.Kosmiczny_Łowca.Width());
        assertEquals(158, this.screen.Laser.X(), 0);
        assertTrue(this.screen.Sterowanie_Łowcą != null);
        touch(this.screen.Tło);
        assertTrue(this.screen.Laser.Visible());
    }

    @Test
    public void moduleProceduresReachTheScreen() throws Throwable {
        // These are the module procedures routed through the frame: apply1 is a plain lookup,
        // while apply2 supplies a default that comes back for an unbound name.
        assertSame(this.screen.Tło, this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Tło")));
        assertEquals("none", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("unbound"), "none"));
        this.screen.send$Mnerror.apply1("lost connection");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "lost connection".equals(log.msg)));

        // symbolAppend joins the names ab and c$d into the symbol abc$d. A string argument fails
        // in symbol->string with WrongType.
        assertSame(symbol("abc$d"), Screen1.symbolAppend(new Object[] {symbol("ab"), symbol("c$d")}));
        try {
            Screen1.symbolAppend(new Object[] {symbol("ab"), "c"});
            throw new AssertionError("a string is no symbol");
        } catch (WrongType expected) {
            assertTrue(expected.getMessage().contains("symbol->string"));
        }
    }
}
