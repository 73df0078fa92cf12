package analytics;

/**
 * Stand-in for the measurement preferences, as AnalyticsWrapper calls them, kept in memory: the
 * session-pending flag, the last pause time, the session id and the stored referrer. A session has
 * expired when more than {@link #sessionTimeoutMillis} have passed since the last pause time.
 */
public class PreferenceStore {
    /** One stored preference value: reads back what was last set, or the initial value. */
    public static final class Value<T> {
        private T value;

        public Value(T initial) {
            this.value = initial;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public final Value<Boolean> sessionPending = new Value<>(Boolean.FALSE);
    public final Value<Long> lastPauseTime = new Value<>(0L);
    public final Value<Long> sessionId = new Value<>(0L);
    public final Value<String> referrer = new Value<>(null);
    public long sessionTimeoutMillis = 30 * 60 * 1000L;

    public boolean isSessionExpired(long nowMillis) {
        return nowMillis - lastPauseTime.get() > sessionTimeoutMillis;
    }
}
