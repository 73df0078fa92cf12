package analytics;

/**
 * Stand-in for the measurement component that AnalyticsWrapper drives sessions through: it hands
 * out its parts (prefs, logger, config, session and event managers, service connection), all
 * public and replaceable. {@code ensureInitialized} throws IllegalStateException while a part is
 * missing; {@code verifyThread} throws it when called off {@link #workerThread} (the thread that
 * built the queue, unless set otherwise).
 */
public class PendingTaskQueue {
    public PreferenceStore prefs = new PreferenceStore();
    public MeasurementLog logger = new MeasurementLog();
    public MeasurementConfig config = new MeasurementConfig();
    public SessionManager sessionManager = new SessionManager();
    public EventManager eventManager = new EventManager();
    public AppMeasurementService measurementService = new AppMeasurementService();
    public Thread workerThread = Thread.currentThread();

    public void ensureInitialized() {
        if (prefs == null || logger == null || config == null || sessionManager == null
                || eventManager == null || measurementService == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public void verifyThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }

    public PreferenceStore getPrefs() {
        return prefs;
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public EventManager getEventManager() {
        return eventManager;
    }
}
