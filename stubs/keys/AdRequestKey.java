package keys;

import java.util.Objects;

/**
 * Stand-in for a bundled SDK's registration key, as app.ads.UiTask uses it: a source with
 * options; the default key of a source has no options.
 */
public final class AdRequestKey {

    public final Object source;
    public final Object options;

    public AdRequestKey(Object source, Object options) {
        this.source = source;
        this.options = options;
    }

    public static AdRequestKey defaultFor(Object source) {
        return new AdRequestKey(source, null);
    }

    public boolean isDefault() {
        return options == null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdRequestKey
                && Objects.equals(source, ((AdRequestKey) other).source)
                && Objects.equals(options, ((AdRequestKey) other).options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, options);
    }
}
