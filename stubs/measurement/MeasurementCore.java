package measurement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;

import time.TimeSource;

/**
 * Stand-in for Firebase measurement's central object, as the bundled code uses it: it holds the
 * context, the configuration and every component, and counts the components it expects and the
 * ones that initialised.
 */
public class MeasurementCore {
    public Context context;
    public MeasurementConfig config;
    public AppLogger logger;
    public AtomicInteger initializedComponents;
    public TimeSource clock;
    public int componentCount;
    public boolean started;
    public long startTime;
    /** An app id given in place of the one from the resources; empty when none. */
    public String appIdOverride;

    public ServiceHelper scheduler;
    public ComponentChecker utils;
    public PreferenceStore preferences;
    public AppMeasurementRuntime runtime;
    public ActivityTracker activityTracker;
    public ConfigFetcher configFetcher;
    public SessionManager sessionManager;
    public ScheduledUploader uploader;
    public ScreenTracker screenTracker;

    /** Throws when the component does not exist. */
    public static void requireActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws when the component does not exist or has not been initialised. */
    public static void requireReady(MeasurementComponent component) {
        requireActive(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    /** Throws when the component does not exist or its core has not finished starting. */
    public static void requireInitialized(MeasurementComponent component) {
        requireActive(component);
        component.checkInitialized();
    }

    public SessionManager getSessionManager() {
        requireActive(sessionManager);
        return sessionManager;
    }

    public ScreenTracker getScreenTracker() {
        requireActive(screenTracker);
        return screenTracker;
    }

    /** Throws unless the stores that hold the app ids are ready. */
    public void prepareIds() {
        requireReady(preferences);
        requireReady(sessionManager);
    }

    /**
     * Whether measurement is on: off when the manifest deactivates it; otherwise the stored
     * choice, then the manifest's choice, and on when neither exists.
     */
    public boolean isEnabled() {
        if (Boolean.TRUE.equals(config.getBoolean("firebase_analytics_collection_deactivated"))) {
            return false;
        }
        SharedPreferences prefs = preferences.getSharedPreferences();
        if (prefs.contains("measurement_enabled")) {
            return prefs.getBoolean("measurement_enabled", true);
        }
        Boolean manifest = config.getBoolean("firebase_analytics_collection_enabled");
        return manifest == null || manifest;
    }

    /**
     * Uploading needs measurement to be on, the INTERNET and ACCESS_NETWORK_STATE permissions and,
     * unless the app is restricted or the check is skipped, the enabled measurement receiver and
     * service.
     */
    public boolean canUpload() {
        if (!isEnabled() || !utils.hasPermission("android.permission.INTERNET")
                || !utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }
        if (common.PackageSignatureChecker.get(context).isRestricted() || config.skipComponentCheck()) {
            return true;
        }
        return ComponentChecker.isReceiverEnabled(context) && ComponentChecker.isServiceEnabled(context);
    }
}
