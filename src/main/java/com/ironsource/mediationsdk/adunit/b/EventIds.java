/*
 * Holds one event's id for MEDIATION level and one for other levels; -1 means nothing is sent.
 */
package com.ironsource.mediationsdk.adunit.b;

public final class EventIds {
    public final int mediationEventId;
    public final int providerEventId;

    public EventIds(AdUnitReporter reporter, int mediationEventId, int providerEventId) {
        this.mediationEventId = mediationEventId;
        this.providerEventId  = providerEventId;
    }
}
