/*
 * Stand-in for the Youmi SDK's PointsChangeNotify (net.youmi.android.offers), which can't be
 * had: told the wall's new balance on every change.
 */
package net.youmi.android.offers;

public interface PointsChangeNotify {
    void onPointBalanceChange(int points);
}
