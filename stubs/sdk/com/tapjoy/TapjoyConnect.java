/*
 * Stand-in for the Tapjoy SDK's TapjoyConnect (com.tapjoy), which can't be had: connecting
 * succeeds at once; it keeps the user's points in memory, answers queries, spends and tells the
 * earned-points notifier. Points arise only through completeOffer, which stands for an offer the
 * user completed on the wall. The wall is not shown: opening it is only counted.
 */
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class TapjoyConnect {
    static final String CURRENCY = "points";
    private static TapjoyConnect instance;

    private final Context context;
    private TapjoyEarnedPointsNotifier earnedNotifier;
    private int points;
    private boolean autoRefresh;
    /** How often the wall was opened. */
    public int wallsShown;

    private TapjoyConnect(Context context) {
        this.context = context;
    }

    public static void requestTapjoyConnect(Context context, String appId, String secretKey,
            Hashtable<String, String> flags, TapjoyConnectNotifier notifier) {
        instance = new TapjoyConnect(context);
        // Connecting succeeds here at once, on the calling thread, while Tapjoy contacts its
        // servers and calls the notifier later.
        notifier.connectSuccess();
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
        earnedNotifier = notifier;
    }

    public void enableDisplayAdAutoRefresh(boolean enable) {
        autoRefresh = enable;
    }

    public void appResume() {
    }

    public void getTapPoints(TapjoyNotifier notifier) {
        // This answers at once from the in-memory count, while Tapjoy fetches the balance from its
        // server.
        notifier.getUpdatePoints(CURRENCY, points);
    }

    public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
        if (amount <= 0 || amount > points) {
            notifier.getSpendPointsResponseFailed("balance too low");
            return;
        }
        points -= amount;
        notifier.getSpendPointsResponse(CURRENCY, points);
    }

    public void showOffers(TapjoyOffersNotifier notifier) {
        wallsShown++;
        notifier.getOffersResponse();
    }

    /** An offer completed on the wall: adds its points and tells the earned-points notifier. */
    public void completeOffer(int earned) {
        points += earned;
        if (earnedNotifier != null) {
            earnedNotifier.earnedTapPoints(earned);
        }
    }
}
