package result;

/** Stand-in for a bundled SDK's result holder, as AnalyticsWrapper implements it: hands back its result. */
public interface ResultHandler {
    Object getResult();
}
