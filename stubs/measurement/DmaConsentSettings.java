package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Firebase measurement's DMA consent, as the bundled code uses it: the ad user data
 * status, its source and two optional details, with the text form it is stored in
 * ("source;TYPE:STATUS,...;region;details").
 */
public class DmaConsentSettings {
    /** The source of a setting that was never stored. */
    public static final int UNSET_SOURCE = 100;

    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;
    public final Boolean inRegion;
    public final String details;
    public final String serialized;

    public DmaConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean inRegion, String details) {
        if (statuses != null) {
            this.statuses.putAll(statuses);
        }
        this.source = source;
        this.inRegion = inRegion;
        this.details = details;
        StringBuilder text = new StringBuilder().append(source).append(';');
        String separator = "";
        for (Map.Entry<ConsentType, ConsentStatus> entry : this.statuses.entrySet()) {
            text.append(separator).append(entry.getKey().name()).append(':').append(entry.getValue().name());
            separator = ",";
        }
        text.append(';').append(inRegion == null ? "" : inRegion.toString());
        text.append(';').append(details == null ? "" : details);
        this.serialized = text.toString();
    }

    /** A null ad user data value leaves it unset. */
    public DmaConsentSettings(int source, Boolean adUserData, Boolean inRegion, String details) {
        this(mapOf(ConsentSettings.statusOf(adUserData)), source, inRegion, details);
    }

    /** Reads the stored text form; null or unreadable text gives an empty setting with the unset source. */
    public static DmaConsentSettings parse(String text) {
        if (text != null) {
            String[] parts = text.split(";", 4);
            if (parts.length == 4) {
                try {
                    int source = Integer.parseInt(parts[0]);
                    EnumMap<ConsentType, ConsentStatus> read = new EnumMap<>(ConsentType.class);
                    for (String pair : parts[1].split(",")) {
                        if (!pair.isEmpty()) {
                            String[] kv = pair.split(":", 2);
                            read.put(ConsentType.valueOf(kv[0]), ConsentStatus.valueOf(kv[1]));
                        }
                    }
                    Boolean inRegion = parts[2].isEmpty() ? null : Boolean.valueOf(parts[2]);
                    String details = parts[3].isEmpty() ? null : parts[3];
                    return new DmaConsentSettings(read, source, inRegion, details);
                } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                    // unreadable: fall through to the empty setting
                }
            }
        }
        return new DmaConsentSettings(null, UNSET_SOURCE, null, null);
    }

    /** Reads "granted" or "denied" under the ad user data key. */
    public static DmaConsentSettings fromBundle(int source, Bundle bundle) {
        return new DmaConsentSettings(
                mapOf(ConsentSettings.statusOf(bundle.getString(ConsentType.AD_USER_DATA.key))), source, null, null);
    }

    /** The bundle's "ad_personalization" value: true when granted, false when denied, else null. */
    public static Boolean personalizedAds(Bundle bundle) {
        ConsentStatus status = ConsentSettings.statusOf(bundle.getString("ad_personalization"));
        if (status == ConsentStatus.UNINITIALIZED) {
            return null;
        }
        return status == ConsentStatus.GRANTED;
    }

    private static EnumMap<ConsentType, ConsentStatus> mapOf(ConsentStatus adUserData) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, adUserData);
        return map;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
