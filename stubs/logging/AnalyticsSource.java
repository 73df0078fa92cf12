package logging;

/** Stand-in for a bundled SDK's analytics connector interface, as AnalyticsWrapper holds it. */
public interface AnalyticsSource {
}
