package measurement;

/** Stand-in for Firebase measurement's uploader, as the bundled code uses it: its local event database can be reset. */
public class ScheduledUploader extends MeasurementComponent {
    public static final String DATABASE_NAME = "app_measurement.db";

    public ScheduledUploader(MeasurementCore core) {
        super(core);
    }

    /** Deletes the database of events waiting for upload. */
    public void resetData() {
        zza().deleteDatabase(DATABASE_NAME);
    }
}
