package measurement;

import android.content.SharedPreferences;

import binder.RemoteEventInterceptor;

import java.util.List;
import java.util.Map;

import session.AppMeasurementDelegate;

/**
 * Stand-in for Firebase measurement's runtime, as the bundled code uses it: it applies consent,
 * keeps the event interceptor, the app instance id, user properties and pending triggers, and
 * follows the TCF preferences.
 */
public class AppMeasurementRuntime extends MeasurementComponent {
    public AppMeasurementDelegate delegate;
    public ResetPolicy triggerState;
    public RemoteEventInterceptor interceptor;
    public ConsentChangeListener tcfUpdater;
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    /** The consent in effect, and what the last applied consent came with. */
    public ConsentSettings consent;
    public boolean consentSourceFlag;
    public boolean dmaSourceFlag;
    public String appInstanceId;
    public String tcfString;
    public boolean collecting;
    public Map<String, UserProperty> userProperties;
    private List<EventRecord> pendingTriggers;

    public AppMeasurementRuntime(MeasurementCore core) {
        super(core);
    }

    public AppMeasurementDelegate getDelegate() {
        return delegate;
    }

    public PreferenceStore getPreferences() {
        return core.preferences;
    }

    public MeasurementConfig getConfig() {
        return core.config;
    }

    public SessionManager getSessionManager() {
        return core.getSessionManager();
    }

    public ScreenTracker getScreenTracker() {
        return core.getScreenTracker();
    }

    /** Triggers waiting to be recorded. */
    public List<EventRecord> pendingTriggers() {
        return pendingTriggers;
    }

    /** Records each pending trigger's time under its id, then empties the list. */
    public void flushTriggers() {
        synchronized (pendingTriggers) {
            for (EventRecord trigger : pendingTriggers) {
                getPreferences().triggerTimestamps().put(trigger.id, trigger.timestamp);
            }
            pendingTriggers.clear();
        }
    }

    /** Stores the consent when its source may replace the stored one, and puts it in effect. */
    public void applyConsent(ConsentSettings settings, long timestamp, boolean sourceFlag) {
        PreferenceStore store = getPreferences();
        if (!store.isSourceAllowed(settings.source)) {
            zzj().infoLog.logValue(settings.source, "Lower precedence consent source ignored, proposed source");
            return;
        }
        store.consent = settings;
        store.consentTimestamp = timestamp;
        consent = settings;
        consentSourceFlag = sourceFlag;
    }

    public void applyDefaultConsent(ConsentSettings settings) {
        consent = settings;
    }

    /** Stores the DMA consent when its source may replace the stored one. */
    public void applyDmaConsent(DmaConsentSettings settings, boolean sourceFlag) {
        SharedPreferences prefs = getPreferences().getSharedPreferences();
        DmaConsentSettings stored = DmaConsentSettings.parse(prefs.getString("dma_consent_settings", null));
        if (!ConsentSettings.canOverride(settings.source, stored.source)) {
            zzj().infoLog.logValue(settings.source, "Lower precedence consent source ignored, proposed source");
            return;
        }
        prefs.edit().putString("dma_consent_settings", settings.serialized).apply();
        dmaSourceFlag = sourceFlag;
    }

    public void setUserProperty(String origin, String name, String value, boolean flag) {
        userProperties.put(name, new UserProperty(origin, name, value, flag));
    }

    public void restoreId(String id) {
        appInstanceId = id;
    }

    /** Reads the TCF string from the app's default preferences. */
    public void refreshTcf() {
        tcfString = getPreferences().getDefaultPreferences().getString("IABTCF_TCString", null);
    }

    public void onCollectionEnabled() {
        collecting = true;
    }

    /** Stores the choice when asked to persist it; collection follows whether measurement is then on. */
    public void setEnabled(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        if (persist) {
            SharedPreferences.Editor editor = getPreferences().getSharedPreferences().edit();
            if (enabled == null) {
                editor.remove("measurement_enabled");
            } else {
                editor.putBoolean("measurement_enabled", enabled);
            }
            editor.apply();
        }
        if (core.isEnabled()) {
            onCollectionEnabled();
        } else {
            collecting = false;
        }
    }

    /** A user property as it was set. */
    public record UserProperty(String origin, String name, String value, boolean flag) {
    }
}
