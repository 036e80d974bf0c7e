/*
 * Stand-in for the Baidu ad SDK's interstitial listener (com.baidu.mobads), which can't be had:
 * the events that the app's advertise.ads classes receive from an InterstitialAd.
 */
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdReady();

    void onAdPresent();

    void onAdFailed(String reason);

    void onAdDismissed();

    void onAdClick(InterstitialAd ad);
}
