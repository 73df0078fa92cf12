package events;

import java.util.concurrent.Executor;

/**
 * Stand-in for a bundled SDK's request manager, as app.ads.UiTask reaches it: its scheduler's
 * loop runs request tasks on an executor.
 */
public final class AdManager {

    public final Scheduler scheduler;

    public AdManager(Executor executor) {
        this.scheduler = new Scheduler(new Loop(executor));
    }

    public static final class Scheduler {
        public final Loop loop;

        public Scheduler(Loop loop) {
            this.loop = loop;
        }
    }

    public static final class Loop {
        public final Executor executor;

        public Loop(Executor executor) {
            this.executor = executor;
        }
    }
}
