package defaults;

/** Stand-in for a bundled SDK's shared default component, as AnalyticsWrapper takes it: one object for the process. */
public final class ComponentDefaults {
    public static final ComponentDefaults DEFAULT = new ComponentDefaults();

    private ComponentDefaults() {
    }
}
