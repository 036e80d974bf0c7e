/*
 * Stand-in for the Baidu offer-wall SDK's OffersManager (com.baidu.mobads.appoffers), which can't
 * be had: it keeps the user's wall points in memory, answers queries, spends and tells the
 * listener the new balance on every change. Points arise only through completeOffer, which
 * stands for an offer the user completed on the wall. The wall is not shown: opening it is only
 * counted.
 */
package com.baidu.mobads.appoffers;

import android.content.Context;

public class OffersManager {
    private static String userName;
    private static PointsChangeListener listener;
    private static int points;
    /** How often the wall was opened. */
    public static int wallsShown;

    public static void setUserName(Context context, String name) {
        userName = name;
    }

    public static void setPointsChangeListener(PointsChangeListener changeListener) {
        listener = changeListener;
    }

    public static int getPoints(Context context) {
        return points;
    }

    public static boolean subPoints(Context context, int amount) {
        if (amount <= 0 || amount > points) {
            return false;
        }
        points -= amount;
        changed();
        return true;
    }

    public static void showOffers(Context context) {
        wallsShown++;
    }

    /** An offer completed on the wall: adds its points. */
    public static void completeOffer(int earned) {
        points += earned;
        changed();
    }

    private static void changed() {
        if (listener != null) {
            listener.onPointsChanged(points);
        }
    }
}
