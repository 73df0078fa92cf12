package com.ironsource.mediationsdk.adunit.b;

import reporting.BaseEventReporter;

/**
 * Stand-in for ironSource's reporter of instance events, as AdUnitReporter builds it: it reports through
 * the AdUnitReporter it is given.
 */
public final class i_2 extends BaseEventReporter {
    public i_2(AdUnitReporter adUnitReporter) {
        super(adUnitReporter);
    }
}
