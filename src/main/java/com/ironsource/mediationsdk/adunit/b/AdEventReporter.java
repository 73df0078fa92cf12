package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import reporting.BaseEventReporter;
import util.ExceptionReporter;

/**
 * Each method builds a payload and hands it to the shared AdUnitReporter, whose ad unit and level
 * decide whether anything is sent and under which id.
 */
public final class AdEventReporter extends BaseEventReporter {

    public AdEventReporter(AdUnitReporter reporter) {
        super(reporter);
    }

    /**
     * Reports an attempt to show an ad while the session is capped.
     */
    public final void sessionCapped() {
        // The only ids for this event are provider-level (2401 interstitial, 1401 rewarded), so a
        // mediation-level reporter sends nothing.
        reportEvent(b_2.SESSION_CAPPED, null);
    }

    /**
     * Reports a successful show for the given placement.
     */
    public final void showAdSuccess(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        reportEvent(b_2.SHOW_AD_SUCCESS, data);
    }

    /**
     * Reports that the ad was opened.
     */
    public final void adOpened(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        reportEvent(b_2.AD_OPENED, data);
    }

    /**
     * Reports a click on the ad.
     */
    public final void adClicked(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);

        reportEvent(b_2.AD_CLICKED, data);
    }

    /**
     * Reports that the ad started playing.
     *
     * @param placement the placement of the ad
     */
    public final void adStarted(String placement) {
        // AD_STARTED, like AD_ENDED and AD_VISIBLE below, exists only in the rewarded table at
        // provider level, so interstitial reporters drop it.
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        reportEvent(b_2.AD_STARTED, data);
    }

    /**
     * Reports that the ad finished playing.
     *
     * @param placement the placement of the ad
     */
    public final void adEnded(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        reportEvent(b_2.AD_ENDED, data);
    }

    /**
     * Reports that the ad became visible to the user.
     */
    public final void adVisible(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        reportEvent(b_2.AD_VISIBLE, data);
    }

    /**
     * Reports an attempt to show an ad while the placement is capped.
     */
    public final void placementCapped(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        // Placement capping has only mediation-level ids (2400, 1400), the reverse of session
        // capping.
        reportEvent(b_2.PLACEMENT_CAPPED, data);
    }


    /**
     * Reports a call to show an ad.
     */
    public final void showAd(String placement) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        reportEvent(b_2.SHOW_AD, data);
    }

    /**
     * Reports a failure to show an ad.
     *
     * @param placement
     * @param errorCode
     * @param errorReason
     * @param insId       reported as ext1 when not empty
     */
    public final void showAdFailed(String placement, int errorCode, String errorReason, String insId) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);
        // errorReason is put even when null or empty, unlike insId below.
        data.put("errorCode", errorCode);
        data.put("reason", errorReason);

        if (!TextUtils.isEmpty(insId)) {
            data.put("ext1", insId);
        }
        reportEvent(b_2.SHOW_AD_FAILED, data);
    }

    /**
     * Reports that the ad was closed.
     *
     * @param placement
     * @param ext1      reported only when not empty
     */
    public final void adClosed(String placement, String ext1) {
        HashMap<String, Object> data = ExceptionReporter.mapOf("placement", placement);

        if (!TextUtils.isEmpty(ext1)) {
            data.put("ext1", ext1);
        }

        reportEvent(b_2.AD_CLOSED, data);
    }

    /**
     * Reports a reward.
     *
     * @param placement          the placement to send
     * @param rewardName         the reward name to send
     * @param rewardAmount       the reward amount to send
     * @param mediationSessionId passed on as the event time
     * @param transId            the transaction id to send
     * @param duration           sent only when not 0
     * @param extra              extra key/value data added to the event
     * @param customRewardString sent as dynamicUserId when not empty
     */
    public final void adRewarded(String placement, String rewardName, int rewardAmount, long mediationSessionId,
                    String transId, long duration, Map<String, Object> extra, String customRewardString) {

        // Sent through adUnitReporter.report rather than reportEvent so that mediationSessionId
        // can be given as the event time.
        HashMap<String, Object> data = new HashMap<>();
        data.put("placement", placement);
        data.put("rewardName", rewardName);
        data.put("rewardAmount", rewardAmount);
        data.put("transId", transId);
        if (duration != 0) {
            data.put("duration", duration);
        }
        // extra is merged after the fixed keys, so an entry named placement, rewardName,
        // rewardAmount, transId or duration replaces them. A null map makes HashMap.putAll throw
        // NullPointerException.
        data.putAll(extra);

        // Put last, so this value replaces any dynamicUserId that came in through extra.
        if (!TextUtils.isEmpty(customRewardString)) {
            data.put("dynamicUserId", customRewardString);
        }

        // AD_REWARDED has only the rewarded provider id 1010, so nothing is sent for interstitial
        // or at mediation level.
        adUnitReporter.report(b_2.AD_REWARDED, data, mediationSessionId);
    }

    /**
     * Reports whether a show chance passed.
     *
     * @param isPassed
     */
    public final void showAdChance(boolean isPassed) {
        HashMap<String, Object> data = new HashMap<>();

        // The status goes out as the string "true" or "false", not as a JSON boolean.
        data.put("status", isPassed ? "true" : "false");
        // Only the rewarded provider id 1209 exists; every other ad unit and level drops this
        // event.
        reportEvent(b_2.SHOW_AD_CHANCE, data);
    }
}
