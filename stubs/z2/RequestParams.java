package z2;

import B.DebugSettings;

/** Stand-in for the consent SDK's (UMP) request parameters of an info update, as the app fills them. */
public final class RequestParams {
    public boolean underAgeOfConsent;
    public String appId;
    public DebugSettings debugSettings;
}
