/*
 * Stand-in for the Miidi SDK's AdWall (net.miidiwall.SDK), which can't be had: it keeps the
 * user's wall points in memory, answers queries, spends and tells the earn listener. Points arise
 * only through completeOffer, which stands for an offer the user completed on the wall. The wall
 * is not shown: opening it is only counted.
 */
package net.miidiwall.SDK;

import android.content.Context;

public class AdWall {
    static final String CURRENCY = "points";
    private static Context context;
    private static IAdWallEarnPointsNotifier earnListener;
    private static int points;
    /** How often the wall was opened. */
    public static int wallsShown;

    public static void init(Context appContext, String appId, String appSecret) {
        context = appContext;
    }

    public static void setEarnPointsListener(IAdWallEarnPointsNotifier listener) {
        earnListener = listener;
    }

    public static void getPoints(IAdWallGetPointsNotifier notifier) {
        notifier.onReceivePoints(CURRENCY, points);
    }

    public static void spendPoints(int amount, IAdWallSpendPointsNotifier notifier) {
        if (amount <= 0 || amount > points) {
            notifier.onFailSpendPoints();
            return;
        }
        points -= amount;
        notifier.onSpendPoints(CURRENCY, points);
    }

    public static void showAppOffers(IAdWallShowAppsNotifier notifier) {
        wallsShown++;
        notifier.onShowApps();
    }

    /** An offer completed on the wall: adds its points and tells the earn listener. */
    public static void completeOffer(int earned) {
        points += earned;
        if (earnListener != null) {
            earnListener.onEarnPoints("offer", "completed", earned);
        }
    }
}
