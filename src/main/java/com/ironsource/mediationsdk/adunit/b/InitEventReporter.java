/*
 * Reports the start and end of ad unit initialisation through the inherited reportEvent.
 */
package com.ironsource.mediationsdk.adunit.b;

import java.util.HashMap;

import reporting.BaseEventReporter;

public final class InitEventReporter extends BaseEventReporter {


    public InitEventReporter(AdUnitReporter adUnitReporter) {
        super(adUnitReporter);
    }

    public final void initStarted(String flowId, String debugMode) {
        HashMap<String, Object> data = new HashMap<>();
        // flowId and debugMode are joined with a pipe, so f1 and true give f1|true. A null part
        // appears as the text null.
        data.put("ext1", flowId + "|" + debugMode);
        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, data);
    }

    public final void initEnded(long duration) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("duration", duration);
        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, data);
    }
}
