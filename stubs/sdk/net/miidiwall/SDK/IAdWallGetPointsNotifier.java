/*
 * Stand-in for the Miidi SDK's IAdWallGetPointsNotifier (net.miidiwall.SDK), which can't be had:
 * told the user's points on a query.
 */
package net.miidiwall.SDK;

public interface IAdWallGetPointsNotifier {
    void onReceivePoints(String name, Integer points);

    void onFailReceivePoints();
}
