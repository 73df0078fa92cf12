package callback;

/** Stand-in for a bundled SDK's value supplier, as AnalyticsWrapper implements it: hands back a value. */
public interface ResultCallback {
    Object get();
}
