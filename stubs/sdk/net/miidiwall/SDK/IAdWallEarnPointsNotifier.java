/*
 * Stand-in for the Miidi SDK's IAdWallEarnPointsNotifier (net.miidiwall.SDK), which can't be had:
 * told of the points of an offer completed on the wall.
 */
package net.miidiwall.SDK;

public interface IAdWallEarnPointsNotifier {
    void onEarnPoints(String source, String detail, Integer points);
}
