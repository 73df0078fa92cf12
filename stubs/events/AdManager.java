package events;

import java.util.concurrent.Executor;

/**
 * Stand-in for a bundled SDK's request manager, as app.ads.UiTask reaches it: its scheduler's
 * loop runs request tasks on an executor.
 */
public final class AdManager {
    public Scheduler scheduler;

    public static final class Scheduler {
        public Loop loop;
    }

    public static final class Loop {
        public Executor executor;
    }
}
