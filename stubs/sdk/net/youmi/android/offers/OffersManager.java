/*
 * Stand-in for the Youmi SDK's OffersManager (net.youmi.android.offers), which can't be had.
 * Its wall is not shown: opening it is only counted.
 */
package net.youmi.android.offers;

import android.content.Context;

public class OffersManager {
    private static OffersManager instance;

    private final Context context;
    private boolean launched;
    /** How often the wall was opened. */
    public int wallsShown;

    private OffersManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized OffersManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new OffersManager(context);
        }
        return instance;
    }

    public void onAppLaunch() {
        launched = true;
    }

    public void onAppExit() {
        launched = false;
    }

    public void showOffersWall() {
        wallsShown++;
    }
}
