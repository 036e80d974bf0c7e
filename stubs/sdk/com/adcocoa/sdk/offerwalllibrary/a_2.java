/*
 * Stand-in for the AdCocoa offer-wall SDK, which can't be had: the user's points on the wall, kept
 * in memory; the balance listener hears of each completed offer. Opening the wall shows nothing;
 * it is counted in wallsShown.
 */
package com.adcocoa.sdk.offerwalllibrary;

import android.content.Context;

import com.adcocoa.sdk.offerwalllibrary.entity.b;

public class a_2 {
    public static int wallsShown;
    private static int points;
    private static b_2<b> balanceListener;

    /** Stands for an offer the user completed on the wall. */
    public static void completeOffer(int earned) {
        points += earned;
        if (balanceListener != null) {
            balanceListener.a(new b(points));
        }
    }

    public static void b(String appId) {
    }

    public static void a(String appId) {
    }

    public static void a(Context context) {
    }

    public static void a(b_2<b> listener) {
        balanceListener = listener;
    }

    /** Spends points from the wall balance. */
    public static void a(int spent, String message, b_2<b> callback) {
        if (spent <= 0 || spent > points) {
            callback.a(1, "not enough points");
            return;
        }
        points -= spent;
        callback.a(new b(points));
    }

    public static void a(Context context, b_2<Void> callback) {
        wallsShown++;
        callback.a((Void) null);
    }

    public static void b(Context context) {
    }

    public static void c(Context context) {
    }
}
