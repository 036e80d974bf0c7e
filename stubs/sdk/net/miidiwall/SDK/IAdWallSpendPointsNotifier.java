/*
 * Stand-in for the Miidi SDK's IAdWallSpendPointsNotifier (net.miidiwall.SDK), which can't be had:
 * told the outcome of a spend.
 */
package net.miidiwall.SDK;

public interface IAdWallSpendPointsNotifier {
    void onSpendPoints(String name, Integer points);

    void onFailSpendPoints();
}
