package e;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for AndroidX's AppCompat activity, under the name the app calls it: the one base of
 * every screen, over the framework's Activity. A toolbar becomes the platform action bar, and
 * results of activities started through the registry's launchers come back to their callbacks.
 */
public class ActivityHost extends Activity {

    /** Counter the app uses to build a unique key for each launcher it registers. */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    /** Launchers registered here start activities from this one and get their results back. */
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();

    /** The onCreate step of the base. */
    public void createActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The onPause step of the base. */
    public void pauseActivity() {
        super.onPause();
    }

    /** The onResume step of the base. */
    public void resumeActivity() {
        super.onResume();
    }

    /**
     * Makes the toolbar this screen's action bar. Its navigation button sends the home item
     * (android.R.id.home) to the options-menu path, as a tap on the action bar's up button does.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> {
                MenuItem home = new PopupMenu(this, toolbar).getMenu()
                        .add(Menu.NONE, android.R.id.home, Menu.NONE, getTitle());
                onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, home);
            });
        }
    }

    /** The action bar set from the toolbar, or null when there is none. */
    public a_2 getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        // A new wrapper is made on every call, whereas AppCompat hands back the same action bar
        // object each time.
        return actionBar == null ? null : new a_2(actionBar);
    }

    /** The home item closes this screen while the action bar shows the up button. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActionBar actionBar = getActionBar();
        if (item.getItemId() == android.R.id.home && actionBar != null
                && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            // Finishes the screen directly. AppCompat instead navigates up to the declared parent
            // activity, and with no parent declared leaves the home item unhandled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A result for a registered launcher goes to its callback. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
