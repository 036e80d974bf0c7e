/*
 * Stand-in for the Waps offer-wall SDK (obfuscated names), which can't be had: the user's points
 * on the wall, kept in memory. Opening the wall shows nothing; it is counted in wallsShown.
 */
package android.a.a;

import android.content.Context;

public class a {
    private static final a instance = new a();
    public static int wallsShown;
    private int points;

    public static a a(Context context) {
        return instance;
    }

    /** Stands for an offer the user completed on the wall. */
    public static void completeOffer(int earned) {
        instance.points += earned;
    }

    /** Spends points from the wall balance. */
    public void a(int spent, d callback) {
        if (spent <= 0 || spent > points) {
            callback.a("not enough points");
            return;
        }
        points -= spent;
        callback.a("ok", points);
    }

    /** Queries the balance. */
    public void a(d callback) {
        callback.a("ok", points);
    }

    public void b() {
    }

    public void b(Context context) {
        wallsShown++;
    }
}
