package measurement;

import java.util.Map;

/** Stand-in for Firebase measurement's conditional user property: the app it belongs to and the property (a null value removes it). */
public class EventPayload {
    public final String appId;
    public final Map.Entry<String, Object> property;

    public EventPayload(String appId, Map.Entry<String, Object> property) {
        this.appId = appId;
        this.property = property;
    }
}
