/*
 * Stand-in for the Domob offer wall (cn.domob.b.w, obfuscated names), which can't be had: it
 * keeps the user's wall points in memory, answers queries through aa.a(points, lastValue) and
 * consumes. Points arise only through completeOffer, which stands for an offer the user
 * completed on the wall. The wall is not shown: opening it is only counted.
 */
package cn.domob.b;

import android.content.Context;

public class w {
    private static int points;
    private static int known;
    /** How often a wall was opened. */
    public static int wallsShown;

    private final Context context;
    private final String publisherId;
    private aa pointsListener;
    private ab eventListener;
    private y stateListener;

    public w(Context context, String publisherId) {
        this.context = context;
        this.publisherId = publisherId;
    }

    public void a(aa listener) {
        pointsListener = listener;
    }

    public void a(ab listener) {
        eventListener = listener;
    }

    public void a(y listener) {
        stateListener = listener;
    }

    /** Queries the points. */
    public void b() {
        int last = known;
        known = points;
        if (pointsListener != null) {
            pointsListener.a(points, last);
        }
    }

    /** Consumes points. */
    public void a(int amount) {
        if (amount > 0 && amount <= points) {
            points -= amount;
            known = Math.max(0, known - amount);
        }
    }

    /** Opens the wall. */
    public void a() {
        wallsShown++;
    }

    /** An offer completed on the wall: adds its points. */
    public static void completeOffer(int earned) {
        points += earned;
    }
}
