package serial;

/** Stand-in for a held wake lock, as the bundled code uses it: release marks it released. */
public class WakeLock {
    public boolean released;

    public void release() {
        released = true;
    }
}
