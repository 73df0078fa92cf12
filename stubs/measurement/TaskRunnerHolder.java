package measurement;

/** Stand-in for the holder that hands tasks to Firebase measurement's manager. */
public class TaskRunnerHolder {
    public final MeasurementManager manager;

    public TaskRunnerHolder(MeasurementManager manager) {
        this.manager = manager;
    }
}
