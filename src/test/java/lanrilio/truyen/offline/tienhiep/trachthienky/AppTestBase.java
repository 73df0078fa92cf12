/*
 * Shared Robolectric base for the screen tests. It holds the MyApplication instance and its
 * "appconfig" preferences. Its helpers build activities through their full lifecycle and then
 * drain the main looper, so posted work has run before any assertion.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adflow.AdFlowHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens as Android does and opens the screens they start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public MyApplication app;

    @Before
    public void setUpApp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // The static instance outlives a single test, so clearing it keeps one test's consent
        // state from leaking into the next.
        AdFlowHelper.instance = null;
    }

    public SharedPreferences prefs() {
        return app.getSharedPreferences("appconfig", Context.MODE_PRIVATE);
    }

    public MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    public static void idle() {
        // Runs every task queued on the main looper, including handler posts and UI-thread
        // callbacks made by the ad code.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the next screen that the app started, checking its class. */
    public <T extends Activity> T openStarted(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the started Intent hands its extras to the new screen, just as a real
        // start would.
        T screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return screen;
    }
}
