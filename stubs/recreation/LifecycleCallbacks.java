package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for appcompat's activity recreation callbacks, as the bundled code uses them: they are
 * registered on the application and carry the token of the activity being recreated. The
 * lifecycle events themselves are not used by the bundled code.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;

    /**
     * Empty here; appcompat's callbacks track the recreated activity's start and destruction and
     * may queue its stop.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
