package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's process lifecycle owner, under the name the app calls it: k is the
 * process's owner and h its lifecycle, where a(observer) adds an observer. The lifecycle counts
 * the app's started activities (from the first a(...) call on) and calls every observer's
 * onStart() each time the count goes from 0 to 1, i.e. when the app comes to the foreground; an
 * activity recreated for a configuration change does not count as a return. The lifecycle belongs
 * to the process's application: when a(...) finds another application than before (a new process
 * as a test environment makes one), it starts over with that one.
 */
public final class E_2 {

    public static final E_2 k = new E_2();

    public final Lifecycle h = new Lifecycle();

    private E_2() {
    }

    /** The process lifecycle: observers and the count of started activities. */
    public static final class Lifecycle implements Application.ActivityLifecycleCallbacks {

        private final List<d_2> observers = new ArrayList<>();
        private Application application;
        private int startedCount;
        private boolean changingConfigurations;

        private Lifecycle() {
        }

        /**
         * Adds the observer. The first call for an application registers the activity tracking with
         * it, after any callbacks the application registered before, so those see each start first.
         */
        public void a(d_2 observer) {
            Application current = ActivityThread.currentApplication();
            if (current == null && observer instanceof Application) {
                current = (Application) observer;
            }
            if (current != application) {
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
                observers.clear();
                startedCount = 0;
                changingConfigurations = false;
                application = current;
                application.registerActivityLifecycleCallbacks(this);
            }
            // A late observer is only added here; AndroidX's lifecycle would call its onStart at
            // once if the app is already in the foreground.
            observers.add(observer);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1) {
                if (changingConfigurations) {
                    changingConfigurations = false;
                } else {
                    for (d_2 observer : new ArrayList<>(observers)) {
                        observer.onStart();
                    }
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                // AndroidX tells a configuration change apart by a short delay after the last
                // pause, not by asking the activity.
                changingConfigurations = activity.isChangingConfigurations();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
