package com.ironsource.mediationsdk.adunit.b;

import reporting.BaseEventReporter;

/**
 * Stand-in for ironSource's reporter of load events, as AdUnitReporter builds it: it reports through
 * the AdUnitReporter it is given.
 */
public final class h_2 extends BaseEventReporter {
    public h_2(AdUnitReporter adUnitReporter) {
        super(adUnitReporter);
    }
}
