package measurement;

/** Stand-in for Firebase measurement's trigger reset policy: whether it applies and whether it asks for a reset. */
public class ResetPolicy {
    public final MeasurementCore core;
    public boolean enabled;
    public boolean resetRequested;

    public ResetPolicy(MeasurementCore core) {
        this.core = core;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean shouldReset() {
        return resetRequested;
    }
}
