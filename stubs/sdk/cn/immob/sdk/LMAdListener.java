/*
 * Stand-in for the Immob (Limei) SDK's LMAdListener (cn.immob.sdk), which can't be had: told of
 * the wall view's events.
 */
package cn.immob.sdk;

public interface LMAdListener {
    void onAdReceived(ImmobView view);

    void onFailedToReceiveAd(ImmobView view, int errorCode);

    void onDismissScreen(ImmobView view);

    void onLeaveApplication(ImmobView view);

    void onPresentScreen(ImmobView view);
}
