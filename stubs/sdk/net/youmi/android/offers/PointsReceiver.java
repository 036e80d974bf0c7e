/*
 * Stand-in for the Youmi SDK's PointsReceiver (net.youmi.android.offers), which can't be had:
 * the app's subclass is told of the orders earned on the wall (see PointsManager.completeOffer).
 */
package net.youmi.android.offers;

import android.content.Context;

public abstract class PointsReceiver {
    protected abstract void onEarnPoints(Context context, EarnPointsOrderList list);

    protected void onViewPoints(Context context) {
    }
}
