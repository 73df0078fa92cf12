package measurement;

/** Stand-in for Firebase measurement's remote config fetcher; the bundled code only creates and registers it. */
public class ConfigFetcher extends MeasurementComponent {
    public ConfigFetcher(MeasurementCore core) {
        super(core);
    }
}
