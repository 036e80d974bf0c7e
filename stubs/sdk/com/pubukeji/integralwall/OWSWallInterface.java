/*
 * Stand-in for the Pubukeji (Dianjing) offer-wall SDK, which can't be had: the user's points on
 * the wall, kept in memory. Opening the wall shows nothing; it is counted in wallsShown.
 */
package com.pubukeji.integralwall;

import android.content.Context;

import com.pubukeji.integralwall.callback.PointCallback;
import com.pubukeji.integralwall.callback.ReducePointCallback;

public class OWSWallInterface {
    public static int wallsShown;
    private static int points;
    private static boolean failQuery;

    /** Stands for an offer the user completed on the wall. */
    public static void completeOffer(int earned) {
        points += earned;
    }

    /** Makes the next balance query fail, as a lost connection would. */
    public static void failNextQuery() {
        failQuery = true;
    }

    public static void requestUserPoint(Context context, PointCallback callback) {
        if (failQuery) {
            failQuery = false;
            callback.onFailed("network error");
            return;
        }
        callback.onSucess(String.valueOf(points));
    }

    public static void requestUserReducePoint(Context context, int reduce, ReducePointCallback callback) {
        if (reduce <= 0 || reduce > points) {
            callback.onFailed("not enough points");
            return;
        }
        points -= reduce;
        callback.onSucess(String.valueOf(reduce), String.valueOf(points));
    }

    public static void requestOpenOWSWall(Context context, WallType type, boolean showTitle) {
        wallsShown++;
    }
}
