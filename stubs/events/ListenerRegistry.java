package events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a bundled SDK's listener registry, as app.ads.UiTask fills it: registrations by key. */
public final class ListenerRegistry {

    public static final ListenerRegistry instance = new ListenerRegistry();

    public final Map<AdRequest2, List<AdRequest2>> entries = new HashMap<>();

    private ListenerRegistry() {
    }
}
