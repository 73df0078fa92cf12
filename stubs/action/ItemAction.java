package action;

/** Stand-in for a bundled SDK's object provider, as AnalyticsWrapper implements it: hands back an object. */
public interface ItemAction {
    Object getObject();
}
