/*
 * Stand-in for the Yijifen offer-wall SDK, which can't be had: the user's points on the wall,
 * kept in memory, and those earned since the last query. Opening the wall shows nothing; it is
 * counted in wallsShown.
 */
package com.qiang.escore.scorewall;

import android.content.Context;

import com.qiang.escore.sdk.widget.c;

public class a {
    private static final a instance = new a();
    public static int wallsShown;
    private int points;
    private int earned;

    public static a a(Context context) {
        return instance;
    }

    /** Stands for an offer the user completed on the wall. */
    public static void completeOffer(int points) {
        instance.points += points;
        instance.earned += points;
    }

    /** Spends points from the wall balance. */
    public void a(Context context, c listener, int spent) {
        if (spent <= 0 || spent > points) {
            listener.a(2, points, "not enough points");
            return;
        }
        points -= spent;
        listener.a(0, points, "ok");
    }

    /** Queries the balance. */
    public void a(Context context, c listener) {
        if (earned > 0) {
            int news = earned;
            earned = 0;
            listener.a(3, points, news, "ok");
        } else {
            listener.a(1, points, 0, "ok");
        }
    }

    public void a(c listener) {
        wallsShown++;
    }
}
