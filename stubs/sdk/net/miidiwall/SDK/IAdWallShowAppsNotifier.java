/*
 * Stand-in for the Miidi SDK's IAdWallShowAppsNotifier (net.miidiwall.SDK), which can't be had:
 * told when the wall opens and closes.
 */
package net.miidiwall.SDK;

public interface IAdWallShowAppsNotifier {
    void onShowApps();

    void onDismissApps();
}
