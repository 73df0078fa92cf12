package i1;

import P0.h_2;

/**
 * Stand-in for Glide's signature of a resource load: the night-mode bits plus the app version
 * key, equal to another when both parts are.
 */
public final class a_2 implements h_2 {
    private final int nightMode;
    private final h_2 applicationVersion;

    public a_2(int nightMode, h_2 applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return nightMode == that.nightMode && applicationVersion.equals(that.applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
