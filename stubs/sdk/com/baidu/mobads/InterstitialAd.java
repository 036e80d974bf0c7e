/*
 * Stand-in for the Baidu ad SDK's interstitial ad (com.baidu.mobads), which can't be had. It shows
 * nothing: loadAd makes it ready and tells onAdReady, showAd presents a ready ad and tells
 * onAdPresent. The user closing or clicking the ad is stood for by dismiss() and click(), which
 * only tests call.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean presented;

    public InterstitialAd(Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        listener.onAdReady();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (ready && !presented) {
            ready = false;
            presented = true;
            listener.onAdPresent();
        }
    }

    /** Stands for the user closing the presented ad. */
    public void dismiss() {
        if (presented) {
            presented = false;
            listener.onAdDismissed();
        }
    }

    /** Stands for the user clicking the presented ad. */
    public void click() {
        if (presented) {
            listener.onAdClick(this);
        }
    }
}
