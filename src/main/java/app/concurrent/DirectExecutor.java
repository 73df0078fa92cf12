package app.concurrent;

import java.util.concurrent.Executor;

// Runs each task immediately on the calling thread.
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    /**
     * The task runs on the caller's thread before execute returns, so anything the task throws
     * reaches the caller.
     */
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
