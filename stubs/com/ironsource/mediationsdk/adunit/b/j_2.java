package com.ironsource.mediationsdk.adunit.b;

import reporting.BaseEventReporter;

/**
 * Stand-in for ironSource's reporter of troubleshooting events, as AdUnitReporter builds it: it reports through
 * the AdUnitReporter it is given.
 */
public final class j_2 extends BaseEventReporter {
    public j_2(AdUnitReporter adUnitReporter) {
        super(adUnitReporter);
    }
}
