/*
 * Immutable pair of an ad unit and its location, read when the renderer is lost.
 */
package sdk.tasks;

import com.ironsource.sdk.g.d_2.e_2;

public final class PendingRequest {
    public final e_2 adUnit;
    public final String location;

    public PendingRequest(e_2 adUnit, String location) {
        this.adUnit = adUnit;
        this.location = location;
    }
}
