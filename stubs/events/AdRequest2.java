package events;

import keys.AdRequestKey;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a bundled SDK's listener registration, as app.ads.UiTask builds it: a listener
 * under a key for a manager. Registrations are equal when their keys are, so the registry finds
 * every registration under a key.
 */
public final class AdRequest2 {

    public final AdManager manager;
    public final Object listener;
    public final AdRequestKey key;
    public boolean active;
    public final AtomicBoolean removed = new AtomicBoolean();
    public ListenerRegistry registry;

    public AdRequest2(AdManager manager, Object listener, AdRequestKey key) {
        this.manager = manager;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdRequest2 && key.equals(((AdRequest2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
