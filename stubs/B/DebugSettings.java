package B;

/**
 * Stand-in for the consent SDK's (UMP) debug settings: the debug geography (0 disabled) and
 * whether this is a test device. The constructor takes the geography and a second value that
 * the app passes as 0; both are kept.
 */
public final class DebugSettings {
    public int geography;
    public final int kind;
    public boolean testDevice;

    public DebugSettings(int geography, int kind) {
        this.geography = geography;
        this.kind = kind;
    }
}
