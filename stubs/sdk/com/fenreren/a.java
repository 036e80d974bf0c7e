/*
 * Stand-in for the Dianjoy (DianLe) offer-wall SDK's entry point, whose obfuscated name the
 * plugin calls (the real SDK can't be had). It keeps the wall's points for the user in memory,
 * answers the balance query and spends from it, and opens the wall: the native-wall activity
 * that the app registers by name. Points arise only through completeOffer, which stands for a
 * finished offer.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class a {
    static String appId;
    static String offerActivity;
    static String nativeActivity;
    static String service;
    static long balance;

    /** Starts the SDK for the app. */
    public static void a(Activity activity, String id, String channel) {
        appId = id;
    }

    /** The app's offer-wall activity class, by name. */
    public static void b(String className) {
        offerActivity = className;
    }

    /** The app's native-wall activity class, by name. */
    public static void c(String className) {
        nativeActivity = className;
    }

    /** The app's helper service class, by name. */
    public static void a(String className) {
        service = className;
    }

    /** Queries the wall's points. */
    public static void a(t listener) {
        listener.a("积分", balance);
    }

    /** Spends points from the wall. */
    public static void a(int points, w listener) {
        if (points <= 0 || points > balance) {
            listener.a("积分不足");
            return;
        }
        balance -= points;
        listener.a(balance);
    }

    /** Opens the wall. */
    public static void a(Context context) {
        try {
            Intent intent = new Intent(context, Class.forName(nativeActivity));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** A finished offer: its points are added to the wall. */
    public static void completeOffer(int points) {
        balance += points;
    }
}
