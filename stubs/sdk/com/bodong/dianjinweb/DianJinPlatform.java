/*
 * Stand-in for the Dianjin SDK's DianJinPlatform (com.bodong.dianjinweb), which can't be had: it
 * keeps the user's wall balance in memory, answers queries, spends and tells the activation
 * listener. Points arise only through completeOffer, which stands for an offer the user completed
 * on the wall. The wall is not shown: opening it is only counted.
 */
package com.bodong.dianjinweb;

import android.content.Context;

import com.bodong.dianjinweb.listener.AppActiveListener;
import com.bodong.dianjinweb.listener.ConsumeListener;

public class DianJinPlatform {
    static final int BALANCE_TOO_LOW = 2;
    private static AppActiveListener activeListener;
    private static long balance;
    private static boolean floatViewShown = true;
    /** How often the wall was opened. */
    public static int wallsShown;

    public static void initialize(Context context, int appId, String appKey) {
    }

    public static void hideFloatView(Context context) {
        floatViewShown = false;
    }

    public static void setAppActivedListener(AppActiveListener listener) {
        activeListener = listener;
    }

    public static void destory(Context context) {
        activeListener = null;
    }

    public static long getBalance(Context context) {
        return balance;
    }

    public static void consume(Context context, int amount, ConsumeListener listener) {
        if (amount <= 0 || amount > balance) {
            listener.onError(BALANCE_TOO_LOW, "balance too low");
            return;
        }
        balance -= amount;
        listener.onSuccess();
    }

    public static void showOfferWall(Context context) {
        wallsShown++;
    }

    /** An offer completed on the wall: adds its points and tells the activation listener. */
    public static void completeOffer(int earned) {
        balance += earned;
        if (activeListener != null) {
            activeListener.onSuccess(earned);
        }
    }
}
