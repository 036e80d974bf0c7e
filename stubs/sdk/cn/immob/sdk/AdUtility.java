/*
 * Stand-in for the Immob (Limei) SDK's AdUtility (cn.immob.sdk), which can't be had: it keeps the
 * user's wall score in memory, answers queries (code 1) and reduces it (code 2). Points arise only
 * through completeOffer, which stands for an offer the user completed on the wall.
 */
package cn.immob.sdk;

import android.content.Context;

import cn.immob.sdk.listener.AdUtilityListener;

public class AdUtility {
    static final int QUERY = 1;
    static final int REDUCE = 2;
    private static int score;

    public static void getScore(String adUnitId, Context context, AdUtilityListener listener,
            Object extra) {
        listener.onReceiveScore(QUERY, score);
    }

    public static void reducScore(String adUnitId, Context context, AdUtilityListener listener,
            int points, Object extra) {
        if (points <= 0 || points > score) {
            listener.onReceiveScoreFailed(REDUCE, score);
            return;
        }
        score -= points;
        listener.onReceiveScore(REDUCE, score);
    }

    /** An offer completed on the wall: adds its points. */
    public static void completeOffer(int earned) {
        score += earned;
    }
}
