package viewcompat;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's per-view map, read by the bundled files before view calls. */
public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewTags() {
    }
}
