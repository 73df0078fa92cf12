package measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Stand-in for Firebase measurement's storage consent, as the bundled code uses it: a status per
 * consent type and the source it came from. A smaller source number takes precedence.
 */
public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        if (statuses != null) {
            this.statuses.putAll(statuses);
        }
        this.source = source;
    }

    /** A null value leaves that type unset. */
    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        statuses.put(ConsentType.AD_STORAGE, statusOf(adStorage));
        statuses.put(ConsentType.ANALYTICS_STORAGE, statusOf(analyticsStorage));
        this.source = source;
    }

    /** Reads "granted" or "denied" under the ad and analytics storage keys. */
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> read = new EnumMap<>(ConsentType.class);
        read.put(ConsentType.AD_STORAGE, statusOf(bundle.getString(ConsentType.AD_STORAGE.key)));
        read.put(ConsentType.ANALYTICS_STORAGE, statusOf(bundle.getString(ConsentType.ANALYTICS_STORAGE.key)));
        return new ConsentSettings(read, source);
    }

    /** Whether a setting from the proposed source may replace one from the stored source. */
    public static boolean canOverride(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }

    /** Only an explicit denial withholds consent; an unset type counts as granted. */
    public boolean isGranted(ConsentType type) {
        return statuses.get(type) != ConsentStatus.DENIED;
    }

    public boolean hasValues() {
        for (ConsentStatus status : statuses.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    static ConsentStatus statusOf(Boolean value) {
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    static ConsentStatus statusOf(String value) {
        if ("granted".equals(value)) {
            return ConsentStatus.GRANTED;
        }
        if ("denied".equals(value)) {
            return ConsentStatus.DENIED;
        }
        return ConsentStatus.UNINITIALIZED;
    }
}
