package dynamite;

/**
 * Stand-in for Play services' "GmsDynamite" thread, as DynamiteClassLoaderProvider starts it: a
 * daemon thread that stays alive, holding its context class loader, until interrupted.
 */
public final class LoaderThread extends Thread {
    public LoaderThread(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // Interrupted: the thread ends.
            }
        }
    }
}
