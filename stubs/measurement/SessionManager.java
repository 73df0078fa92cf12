package measurement;

/**
 * Stand-in for Firebase measurement's session and app id holder, as the bundled code uses it: the
 * current id and its times, and the app ids read when it initialises.
 */
public class SessionManager extends MeasurementComponent {
    public static final String ADMOB_APP_ID_KEY = "com.google.android.gms.ads.APPLICATION_ID";

    public String currentId;
    /** When the current id last changed. */
    public long idTimestamp;
    public long startTime;
    public String googleAppId;
    public String admobAppId;

    public SessionManager(MeasurementCore core) {
        super(core);
    }

    /** Takes the Google app id from the configuration and the AdMob app id from the manifest. */
    @Override
    public void onInitialize() {
        googleAppId = core.config.googleAppId;
        admobAppId = core.config.metadata == null ? null : core.config.metadata.getString(ADMOB_APP_ID_KEY);
    }

    public void onIdChanged() {
        idTimestamp = System.currentTimeMillis();
    }

    public String packageName() {
        return zza().getPackageName();
    }

    public String gmpAppId() {
        checkInitialized();
        return googleAppId;
    }
}
