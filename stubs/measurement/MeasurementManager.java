package measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase measurement's manager, as the bundled code uses it: the apps it knows,
 * their properties, and tasks waiting for it on the worker.
 */
public class MeasurementManager {
    public final ServiceHelper worker;
    public final Map<String, AppRecord> apps = new HashMap<>();
    /** Created on first use. */
    public List<Runnable> pendingTasks;
    public boolean initialized;

    public MeasurementManager(ServiceHelper worker) {
        this.worker = worker;
    }

    public void checkReady() {
        if (!initialized) {
            throw new IllegalStateException("The manager is not ready");
        }
    }

    public ServiceHelper zzl() {
        return worker;
    }

    /** Runs the waiting tasks in order, removing each before it runs. */
    public void processQueue() {
        worker.checkOnWorkerThread();
        while (pendingTasks != null && !pendingTasks.isEmpty()) {
            pendingTasks.remove(0).run();
        }
    }

    public AppRecord findApp(String appId) {
        return apps.get(appId);
    }

    public void storeProperty(EventPayload payload, AppRecord record) {
        record.properties.put(payload.property.getKey(), payload.property.getValue());
    }

    public void removeProperty(EventPayload payload, AppRecord record) {
        record.properties.remove(payload.property.getKey());
    }
}
