/*
 * Follows the launch path and prints where it ends. It resolves the launcher activity, builds it
 * and advances the main looper. It then keeps building each newly started activity until none is
 * left.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the application, then the launcher activity that the manifest
 * names; lets the splash countdown run out and prints the screen that is then shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent through the package manager reads the first activity from
        // the manifest instead of naming a class; setting the class name then makes the intent
        // explicit.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Advances five seconds of main-looper time so that delayed starts, such as a countdown,
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next;
        // Each recorded start is built in turn, so screen ends as the last activity started.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        ListView list = screen.findViewById(R.id.main_listview);
        // list is null when the final screen has no main_listview, and then nothing is printed.
        for (int i = 0; list != null && i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
    }
}
