package workmodel;

/** Stand-in for WorkManager's work spec, as the bundled code uses it: its id. */
public class WorkItem {
    public String id;
}
