package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import androidx.emoji2.text.r_2;

import com.google.android.gms.internal.ads.SO;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Firebase measurement's preference store, as the bundled code uses it: the shared
 * preferences with the stored values, the stored consent, the trigger times and the session state.
 */
public class PreferenceStore extends MeasurementComponent {
    public static final String PREFS_NAME = "measurement.prefs";
    public static final String DEFERRED_PREFS_NAME = "measurement.deferred_prefs";

    public SO sessionIdPref;
    public SO firstOpenTime;
    public r_2 appInstanceIdPref;
    public r_2 personalizedAdsPref;
    public r_2 triggerUris;
    public r_2 rolloutsPref;
    public SavedBundle savedParams;
    public AtomicBoolean initCompleteFlag;
    /** Opened when the store initialises. */
    public SharedPreferences deferredPrefs;
    public ConsentSettings consent;
    public long consentTimestamp;
    /** When the session last saw activity, and how long it lasts without any. */
    public long lastActivityMillis;
    public long sessionTimeoutMillis;
    private SparseArray<Long> triggerTimes;

    public PreferenceStore(MeasurementCore core) {
        super(core);
    }

    @Override
    public void onInitialize() {
        deferredPrefs = core.context.getSharedPreferences(DEFERRED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return core.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(core.context);
    }

    /** The time of the last recorded trigger, by trigger id. */
    public SparseArray<Long> triggerTimestamps() {
        return triggerTimes;
    }

    public ConsentSettings storedConsent() {
        return consent;
    }

    /** Whether a consent setting from the source may replace the stored one. */
    public boolean isSourceAllowed(int source) {
        return ConsentSettings.canOverride(source, consent.source);
    }

    public boolean isSessionExpired(long nowMillis) {
        return nowMillis - lastActivityMillis > sessionTimeoutMillis;
    }

    public void setDeferredCollection(boolean deferred) {
        deferredPrefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** Default event parameters the app saved; handed out as a copy. */
    public static final class SavedBundle {
        public final Bundle value = new Bundle();

        public Bundle toBundle() {
            return new Bundle(value);
        }
    }
}
