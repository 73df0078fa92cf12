/*
 * Two static pass-throughs: the system clock in milliseconds, and string concatenation, in which a
 * null value appears as "null".
 */
package timing;

/** The clock the ad code reads, and a small string helper that the bundled code shares. */
public final class AdTimeProvider {
    private AdTimeProvider() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
