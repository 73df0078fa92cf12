package measurement;

/** Stand-in for Firebase measurement's delayed task, as the bundled code uses it: when it was scheduled (0 when not) and its work. */
public class PendingTask {
    public final Runnable work;
    public long scheduledAt;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
