package measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase measurement's configuration, as the bundled code uses it: the manifest
 * meta-data, flag values, the app ids and the debug settings.
 */
public class MeasurementConfig {
    /** The app's manifest meta-data. */
    public final Bundle metadata;
    /** Flag values by flag name; a flag without one takes its default. */
    public final Map<String, Boolean> flagValues = new HashMap<>();
    /** The Google app id the app's Firebase options give; null when none. */
    public String googleAppId;
    /** The package named for faster debug logging; null when none. */
    public String debugAppPackage;
    public boolean componentCheckDisabled;

    public MeasurementConfig(Bundle metadata) {
        this.metadata = metadata;
    }

    /** Whether the flag is on; appId null asks for the global value, the only kind kept here. */
    public boolean isEnabled(String appId, FlagDefinition flag) {
        Boolean value = flagValues.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }

    /** The manifest's boolean under the key, or null when it sets none. */
    public Boolean getBoolean(String key) {
        if (metadata == null || !metadata.containsKey(key)) {
            return null;
        }
        return metadata.getBoolean(key);
    }

    /** The manifest's boolean under the key as a consent status. */
    public ConsentStatus consentStatus(String key) {
        Boolean value = getBoolean(key);
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public boolean skipComponentCheck() {
        return componentCheckDisabled;
    }
}
