package settings;

import events.AdManager;

/**
 * Stand-in for a bundled SDK's client settings, as app.ads.UiTask reads them: the manager that
 * runs requests and the source and options that key a listener registration.
 */
public final class AdConfig {

    public final AdManager manager;
    public final Object keySource;
    public final Object keyOptions;

    public AdConfig(AdManager manager, Object keySource, Object keyOptions) {
        this.manager = manager;
        this.keySource = keySource;
        this.keyOptions = keyOptions;
    }
}
