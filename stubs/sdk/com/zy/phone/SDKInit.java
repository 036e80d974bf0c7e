/*
 * Stand-in for the Zhongyi offer-wall SDK, which can't be had: the user's points on the wall,
 * kept in memory. Opening the wall shows nothing; it is counted in wallsShown.
 */
package com.zy.phone;

import android.content.Context;

import com.zy.phone.net.Integral;

public class SDKInit {
    public static int wallsShown;
    private static int points;

    /** Stands for an offer the user completed on the wall. */
    public static void completeOffer(int earned) {
        points += earned;
    }

    public static void initAd(Context context, String appId, String extra) {
    }

    public static void checkIntegral(Integral callback) {
        callback.retCheckIntegral("0", String.valueOf(points));
    }

    public static void minusIntegral(Integral callback, String amount) {
        int spent = Integer.parseInt(amount);
        if (spent <= 0 || spent > points) {
            callback.retMinusIntegral("1", String.valueOf(points));
            return;
        }
        points -= spent;
        callback.retMinusIntegral("0", String.valueOf(points));
    }

    public static void initAdList(Context context) {
        wallsShown++;
    }
}
