/*
 * Stand-in for the Datouniao offer-wall SDK, which can't be had: the user's points on the wall,
 * kept in memory; the earn listener hears of each completed offer. Opening the wall shows
 * nothing; it is counted in wallsShown.
 */
package com.datouniao.AdPublisher;

import android.content.Context;

public class c_2 {
    private static final c_2 instance = new c_2();
    public static int wallsShown;
    private float points;
    private e listener;
    private boolean failSpend;

    public static c_2 a(Context context, e listener) {
        instance.listener = listener;
        return instance;
    }

    /** Stands for an offer the user completed on the wall. */
    public static void completeOffer(float earned) {
        instance.points += earned;
        if (instance.listener != null) {
            instance.listener.a("datouniao", earned, instance.points, "积分", "");
        }
    }

    /** Makes the next spend fail, as a lost connection would. */
    public static void failNextSpend() {
        instance.failSpend = true;
    }

    /** Spends points from the wall balance. */
    public void a(int spent, f callback) {
        if (failSpend) {
            failSpend = false;
            callback.a("network error");
            return;
        }
        if (spent > points) {
            callback.a("not enough points");
            return;
        }
        points -= spent;
        callback.a("ok", spent);
    }

    public void a() {
        wallsShown++;
    }

    public void b() {
    }
}
