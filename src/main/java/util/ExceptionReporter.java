/*
 * Static helpers with no shared state. One builds a StringBuilder seeded with a prefix, a number
 * and a suffix, one returns a mutable one-entry HashMap, and complete closes its argument only
 * when it is AutoCloseable.
 */
package util;

import java.util.HashMap;

/** Small helpers that the bundled code shares: builders for strings and maps, and the end of a task. */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static StringBuilder concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static HashMap<String, Object> mapOf(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Ends a task whose work threw or finished: a resource that it holds is closed. */
    public static void complete(Object pending) {
        // Anything else, null included, is ignored. An exception thrown by close is swallowed, so
        // complete never passes on an Exception.
        if (pending instanceof AutoCloseable) {
            try {
                ((AutoCloseable) pending).close();
            } catch (Exception ignored) {
            }
        }
    }
}
