/*
 * Turns ad unit events into numbered events and hands them to a dispatcher. The constructor picks
 * the dispatcher from the ad unit, fills one event-to-ids table for interstitial and one for
 * rewarded video, and then creates the sub-reporters, each given this instance. report picks the
 * table that matches adUnit and takes the mediation or provider id according to level. It drops
 * the event when that id is -1; otherwise it merges the data provider's map with the caller's map
 * into the JSON body. release clears the data provider and the sub-reporters but leaves the tables
 * and the dispatcher in place.
 */
package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the event ids of the interstitial and rewarded video ad units and dispatches
 * ad unit events with the id that matches the report level.
 */
public final class AdUnitReporter {

    /**
     * Chooses which id table report reads. Only INTERSTITIAL and REWARDED_VIDEO have a table, so a
     * reporter built for any other ad unit sends nothing.
     */
    public final IronSource.AD_UNIT           adUnit;
    /**
     * MEDIATION selects the first id of each EventIds pair. Any other value, including null,
     * selects the second.
     */
    public final ReportLevel level;
    /**
     * Not final because release sets it to null. report checks for null before reading it, so a
     * report after release carries only the caller's data.
     */
    public       c_2                dataProvider;

    /**
     * Keyed by event, each value holds one id per level. A -1 marks a level at which that event is
     * not sent. Both tables are filled in the constructor.
     */
    public final  HashMap<com.ironsource.mediationsdk.adunit.b.b_2, EventIds> interstitialEventIds,
                                                        rewardedEventIds;


    /**
     * The sub-reporters are created at the end of the constructor with this instance. After
     * release these fields are null.
     */
    public InitEventReporter      initReporter;
    public h_2    loadReporter;
    public i_2  instanceReporter;
    public AuctionEventReporter   auctionReporter;
    public AdEventReporter        adReporter;
    public j_2 troubleshootReporter;

    /**
     * adUnit decides both the dispatcher and the table that report reads. level cannot change for
     * the life of the instance because the field is final.
     */
    public AdUnitReporter(IronSource.AD_UNIT adUnit, ReportLevel level, c_2 dataProvider) {

        this.adUnit     = adUnit;
        this.level        = level;
        this.dataProvider = dataProvider;

        // REWARDED_VIDEO and OFFERWALL share one dispatcher, and every other ad unit, interstitial
        // included, uses the other.
        if(adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO)|| adUnit.equals(IronSource.AD_UNIT.OFFERWALL)){
            dispatcher = com.ironsource.mediationsdk.a.h_2.d();
        }
        else{
            // dispatcher is final, so each branch must assign it before the constructor ends.
            dispatcher = com.ironsource.mediationsdk.a.d_2.d();
        }

        interstitialEventIds = new HashMap<>();

        // Reused as the key for the entries below. Later entries pass the constant straight to
        // put.
        com.ironsource.mediationsdk.adunit.b.b_2 event;

        //INIT
        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED;
        // Init start and end have only mediation ids, so a PROVIDER reporter drops them.
        interstitialEventIds.put(event, new EventIds(this,82312, -1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED;
        interstitialEventIds.put(event, new EventIds(this,82313, -1));

        //SESSION_CAPPED
        event = com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED;
        // Only the provider id is set here, so a MEDIATION reporter drops a session cap.
        // PLACEMENT_CAPPED below is the reverse.
        interstitialEventIds.put(event, new EventIds(this,-1, 2401));

        //PLACEMENT_CAPPED
        event = com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED;
        interstitialEventIds.put(event, new EventIds(this,2400, -1));

        //AUCTION
        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST;
        // Auction events carry only mediation ids, so a PROVIDER reporter never sends them.
        interstitialEventIds.put(event, new EventIds(this,2000, -1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS;
        interstitialEventIds.put(event, new EventIds(this,2301,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED;
        interstitialEventIds.put(event, new EventIds(this,2300,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL;
        interstitialEventIds.put(event, new EventIds(this,2310,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL;
        interstitialEventIds.put(event, new EventIds(this,2311,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS;
        // Both ids are -1, so INIT_SUCCESS and INIT_FAILED are never dispatched for interstitial
        // at either level. The entry only makes the lookup find a key.
        interstitialEventIds.put(event, new EventIds(this,-1,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED;
        interstitialEventIds.put(event, new EventIds(this,-1,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS;
        // Show outcome events are provider-only for interstitial. For example, SHOW_AD_SUCCESS
        // sends 2202 at PROVIDER and nothing at MEDIATION.
        interstitialEventIds.put(event, new EventIds(this,-1,2202));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED;
        interstitialEventIds.put(event, new EventIds(this,-1,2005));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED;
        interstitialEventIds.put(event, new EventIds(this,-1,2204));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED;
        interstitialEventIds.put(event, new EventIds(this,-1, 2006));

        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD;
        // Set at both levels: LOAD_AD sends 2001 from a MEDIATION reporter and 2002 from a
        // PROVIDER reporter.
        interstitialEventIds.put(event, new EventIds(this,2001, 2002));

        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS;
        interstitialEventIds.put(event, new EventIds(this,2004, 2003));

        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON;
        interstitialEventIds.put(event, new EventIds(this,2110, 2200));

        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL;
        // Interstitial has no plain LOAD_AD_FAILED key, only the with-reason and no-fill variants.
        // A LOAD_AD_FAILED report on an interstitial reporter finds no entry and is dropped.
        interstitialEventIds.put(event, new EventIds(this,-1, 2213));

        event = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD;
        interstitialEventIds.put(event, new EventIds(this,2100, 2201));

        event = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED;
        interstitialEventIds.put(event, new EventIds(this,2111, 2203));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED;
        interstitialEventIds.put(event, new EventIds(this,2303, -1));

        // The batch token event has a different id at each level (2320 at MEDIATION, 2020 at
        // PROVIDER). The batch completion and failure events are mediation-only.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN,
                new EventIds(this, 2320, 2020));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED,
                new EventIds(this, 2321, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED,
                new EventIds(this, 2322, -1));
        // Per-instance token results use the same id at both levels, so level does not change what
        // is sent.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS,
                new EventIds(this, 2021, 2021));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED,
                new EventIds(this, 2022, 2022));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT,
                new EventIds(this, 2023, 2023));

        // Troubleshooting entries use one id for both levels. The interstitial ones here are in
        // the 82000 range and the rewarded ones below are in the 81000 range.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
                new EventIds(this, 82010, 82010));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
                new EventIds(this, 82011, 82011));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
                new EventIds(this, 82040, 82040));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING,
                new EventIds(this, 82041, 82041));

        //Unexpected triggers
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
                new EventIds(this, 82050, 82050));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
                new EventIds(this, 82051, 82051));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
                new EventIds(this, 82060, 82060));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
                new EventIds(this, 82061, 82061));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
                new EventIds(this, 82070, 82070));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
                new EventIds(this, 82071, 82071));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED,
                new EventIds(this, 82074, 82074));

        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
                new EventIds(this, 82073, 82073));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED,
                new EventIds(this, 82075, 82075));

        /*
           INTERNAL EXCEPTIONS
         */
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR,
                new EventIds(this, 82072, 82072));

        // 88000 and 88001 are the same in both tables, so for these two events the id alone does
        // not tell the ad units apart.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
                new EventIds(this, 88000, 88000));

        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
                new EventIds(this, 88001, 88001));

        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR,
                new EventIds(this, 88002, 88002));

        // Notification errors are mediation-only in both tables.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR,
                new EventIds(this, 82317, -1));

        // Built like the interstitial table but with its own ids. It also has events that only
        // rewarded video has: visibility, start, end, reward, availability changes, show chance,
        // plain load failure, waterfall overhead and load-failure troubleshooting. SHOW_AD_SUCCESS
        // and the auction recovery error have no rewarded entry, so they are dropped for rewarded
        // video.
        rewardedEventIds = new HashMap<>();

        //INIT
        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED;
        rewardedEventIds.put(event, new EventIds(this,81312, -1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED;
        rewardedEventIds.put(event, new EventIds(this,81313, -1));

        //SESSION_CAPPED
        event = com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED;
        // Same split as interstitial: the session cap is provider-only (1401) and the placement
        // cap is mediation-only (1400).
        rewardedEventIds.put(event, new EventIds(this,-1, 1401));

        //PLACEMENT_CAPPED - mediation only
        event = com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED;
        rewardedEventIds.put(event, new EventIds(this,1400, -1));

        //AUCTION
        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST;
        rewardedEventIds.put(event, new EventIds(this,1300, -1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS;
        rewardedEventIds.put(event, new EventIds(this,1302,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED;
        rewardedEventIds.put(event, new EventIds(this,1301,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL;
        rewardedEventIds.put(event, new EventIds(this,1310,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL;
        rewardedEventIds.put(event, new EventIds(this,1311,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS;
        rewardedEventIds.put(event, new EventIds(this,-1,-1));

        event = com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED;
        rewardedEventIds.put(event, new EventIds(this,-1,-1));

        //AD_VISIBLE
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE;
        // AD_VISIBLE through AD_REWARDED are provider-only, so a MEDIATION reporter drops all of
        // them. From a PROVIDER reporter, a reward goes out as 1010.
        rewardedEventIds.put(event, new EventIds(this,-1,1206));

        //AD_OPENED
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED;
        rewardedEventIds.put(event, new EventIds(this,-1,1005));

        //AD_CLOSED
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED;
        rewardedEventIds.put(event, new EventIds(this,-1,1203));

        //AD_STARTED
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED;
        rewardedEventIds.put(event, new EventIds(this,-1,1204));

        //AD_ENDED
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED;
        rewardedEventIds.put(event, new EventIds(this,-1,1205));

        //AD_CLICKED
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED;
        rewardedEventIds.put(event, new EventIds(this,-1,1006));

        //AD_REWARDED
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED;
        rewardedEventIds.put(event, new EventIds(this,-1,1010));

        //AD_AVAILABILITY_CHANGED_TRUE
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE;
        // Availability changes are sent at both levels. For example, the true change sends 1111 at
        // MEDIATION and 1207 at PROVIDER.
        rewardedEventIds.put(event, new EventIds(this,1111,1207));

        //AD_AVAILABILITY_CHANGED_FALSE
        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE;
        rewardedEventIds.put(event, new EventIds(this,1112,1208));

        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD;
        rewardedEventIds.put(event, new EventIds(this,1000, 1001));

        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS;
        // The mediation id is the higher one here: LOAD_AD_SUCCESS sends 1003 at MEDIATION and
        // 1002 at PROVIDER.
        rewardedEventIds.put(event, new EventIds(this,1003, 1002));

        //LOAD_AD_FAILED
        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED;
        // Rewarded has both a plain LOAD_AD_FAILED, which is provider-only (1200), and the
        // with-reason variant, which is sent at both levels.
        rewardedEventIds.put(event, new EventIds(this,-1,1200));

        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON;
        rewardedEventIds.put(event, new EventIds(this,1220,1212));

        //LOAD_AD_NO_FILL
        event = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL;
        rewardedEventIds.put(event, new EventIds(this,-1,1213));

        //SHOW_AD
        event = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD;
        rewardedEventIds.put(event, new EventIds(this,1100,1201));

        //SHOW_AD_CHANCE
        event = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE;
        // SHOW_AD_CHANCE exists only in this table and only at PROVIDER level. On an interstitial
        // reporter or at MEDIATION level it is dropped.
        rewardedEventIds.put(event, new EventIds(this,-1,1209));

        //SHOW_AD_FAILED
        event = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED;
        rewardedEventIds.put(event, new EventIds(this,1113,1202));

        event = com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED;
        rewardedEventIds.put(event, new EventIds(this,1303, -1));

        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKEN,
                new EventIds(this, 1320, 1020));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_COMPLETED,
                new EventIds(this, 1321, -1));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.COLLECT_TOKENS_FAILED,
                new EventIds(this, 1322, -1));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_SUCCESS,
                new EventIds(this, 1021, 1021));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_FAILED,
                new EventIds(this, 1022, 1022));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT,
                new EventIds(this, 1023, 1023));

        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
                new EventIds(this, 81010, 81010));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
                new EventIds(this, 81011, 81011));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
                new EventIds(this, 81040, 81040));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING,
                new EventIds(this, 81041, 81041));

        //Unexpected triggers
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
                new EventIds(this, 81050, 81050));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
                new EventIds(this, 81051, 81051));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
                new EventIds(this, 81060, 81060));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
                new EventIds(this, 81061, 81061));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
                new EventIds(this, 81070, 81070));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
                new EventIds(this, 81071, 81071));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED,
                new EventIds(this, 81074, 81074));

        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
                new EventIds(this, 81073, 81073));

        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED,
                new EventIds(this, 81075, 81075));
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
                new EventIds(this, 81073, 81073));

        // Load-failure troubleshooting has an entry only for rewarded video.
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED,
                new EventIds(this, 81001, 81001));

        /*
           INTERNAL EXCEPTIONS
         */
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR,
                new EventIds(this, 81072, 81072));

        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
                new EventIds(this, 88000, 88000));

        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
                new EventIds(this, 88001, 88001));

        //TROUBLESHOOTING_WATERFALL_OVERHEAD
        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD,
                new EventIds(this, 81318, 81318));

        rewardedEventIds.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR,
                new EventIds(this, 81317, -1));


        // Created after both tables and the dispatcher are assigned, so each sub-reporter receives
        // a reporter whose lookups are ready.
        initReporter  = new InitEventReporter(this);
        loadReporter  = new h_2(this);
        instanceReporter = new i_2(this);
        auctionReporter = new AuctionEventReporter(this);
        adReporter  = new AdEventReporter(this);
        troubleshootReporter = new j_2(this);

    }

    /**
     * Drops the data provider and the sub-reporters. The tables, dispatcher, adUnit and level
     * remain, so report can still be called directly and sends events without provider data.
     */
    public final void release() {
        dataProvider        = null;
        instanceReporter = null;
        auctionReporter  = null;
        initReporter     = null;
        loadReporter     = null;
        adReporter       = null;
        troubleshootReporter = null;
    }

    /**
     * Looks up the event id for the ad unit and report level; events without an id (-1) are dropped.
     */
    public final void report(com.ironsource.mediationsdk.adunit.b.b_2 event, HashMap<String, Object> additionalData, long startTime) {

        int eventId;

        // Lookup errors are caught and treated as an unmapped event: the stack trace is printed
        // and nothing is sent, so the lookup itself never makes report throw.
        try {
            // containsKey guards the get, so an event missing from the table falls to the final
            // else instead of reading a null EventIds. For example, AD_STARTED on an interstitial
            // reporter has no key and ends as -1.
            if(IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialEventIds.containsKey(event)) {
                EventIds eventIds = interstitialEventIds.get(event);
                // For example, SHOW_AD on INTERSTITIAL gives 2100 at MEDIATION and 2201 at
                // PROVIDER.
                eventId = ReportLevel.MEDIATION.equals(level) ? eventIds.mediationEventId : eventIds.providerEventId;
            } else if(IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedEventIds.containsKey(event)) {
                EventIds eventIds = rewardedEventIds.get(event);
                eventId = ReportLevel.MEDIATION.equals(level) ? eventIds.mediationEventId : eventIds.providerEventId;
            } else {
                eventId = -1;
            }
        } catch (Exception e) {
            eventId = -1;
            e.printStackTrace();
        }

        // The id is -1 when the event is unmapped, the ad unit has no table, the lookup failed, or
        // the pair has no id for this level. In every case the event is dropped silently before
        // any data is gathered.
        if(-1 == eventId) {
            return;
        }

        // A fresh map, so putAll writes into neither the provider's map nor the caller's map.
        HashMap<String, Object> data = new HashMap<>();

        // Provider data goes in first, so when both maps share a key the caller's value wins.
        if(null != dataProvider) {
            data.putAll(dataProvider.a(event));
        }

        // Null or empty additionalData adds nothing.
        if(null != additionalData && !additionalData.isEmpty()) {
            data.putAll(additionalData);
        }

        // startTime goes into the event unchanged, and adRewarded passes mediationSessionId here.
        com.ironsource.mediationsdk.a.c_2 eventToReport =
                new com.ironsource.mediationsdk.a.c_2(eventId, startTime, new JSONObject(data));
        dispatcher.b(eventToReport);
    }

    public enum ReportLevel {
        MEDIATION, PROVIDER
    }


    /**
     * Declared here but assigned once in the constructor, according to adUnit.
     */
    public final com.ironsource.mediationsdk.a.b_2 dispatcher;

}
