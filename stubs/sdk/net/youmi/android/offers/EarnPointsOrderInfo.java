/*
 * Stand-in for the Youmi SDK's EarnPointsOrderInfo (net.youmi.android.offers), which can't be
 * had: one completed offer and its points.
 */
package net.youmi.android.offers;

public class EarnPointsOrderInfo {
    private final int points;

    EarnPointsOrderInfo(int points) {
        this.points = points;
    }

    public int getPoints() {
        return points;
    }
}
