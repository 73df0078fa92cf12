package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase measurement's record of an app: its ids and its stored properties. */
public class AppRecord {
    public final String appId;
    public final String packageName;
    public final boolean detailed;
    public final Map<String, Object> properties = new HashMap<>();

    public AppRecord(String appId, String packageName, boolean detailed) {
        this.appId = appId;
        this.packageName = packageName;
        this.detailed = detailed;
    }
}
