/*
 * Reports auction events for one ad unit. Each method builds the data for its event and passes it,
 * with the event constant, to the inherited reportEvent, which uses the AdUnitReporter given at
 * construction. That reporter's tables decide which id, if any, is sent, and both tables give
 * auction events only mediation ids.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;

import reporting.BaseEventReporter;
import util.ExceptionReporter;

public final class AuctionEventReporter extends BaseEventReporter {
    public AuctionEventReporter(AdUnitReporter adUnitReporter) {
        super(adUnitReporter);
    }

    /**
     * Report when an auction is started.
     */
    public final void auctionRequest() {
        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, null);
    }

    /**
     * The placement is sent under ext1, not under a placement key.
     */
    public final void auctionResultWaterfall(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("ext1", placement);
        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL, data);
    }

    /**
     * Reports that the ad unit is capped for the given auction.
     */
    public final void adUnitCapped(String auctionId) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("auctionId", auctionId);
        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED, data);
    }

    /**
     * Report success on auction, including the duration of the auction
     *
     * @param auctionDuration
     */
    public final void auctionSuccess(long auctionDuration) {
        // duration is always sent, even when it is 0.
        HashMap<String, Object> data = new HashMap<>();
        data.put("duration", auctionDuration);
        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, data);
    }

    public final void auctionFailed(long auctionDuration, int errorCode, String errorReason) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("duration", auctionDuration);
        data.put("errorCode", errorCode);

        // duration and errorCode are always sent. reason is added only when it is non-empty, so a
        // null or empty reason leaves the key out.
        if (!TextUtils.isEmpty(errorReason)) {
            data.put("reason", errorReason);
        }

        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, data);
    }

    public final void auctionRequestWaterfall(String networks) {
        // The networks string goes under ext1 as given.
        HashMap<String, Object> data = ExceptionReporter.mapOf("ext1", networks);
        reportEvent(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL, data);
    }

}
