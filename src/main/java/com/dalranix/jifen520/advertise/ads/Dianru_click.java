/*
 * Wraps an interstitial ad as an AdBase. setup creates the ad, routes its click, present and
 * dismiss callbacks to the base class's onAdClicked, onAdShown and onAdClosed hooks, and starts
 * the first load. show displays the ad when one is ready and otherwise requests one, so setup must
 * run before show.
 */
package com.dalranix.jifen520.advertise.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.dalranix.jifen520.advertise.AdBase;

public class Dianru_click extends AdBase {

    InterstitialAd interstitialAd;

    public Dianru_click() {
    }

    @Override
    public void setup(Context context, Button button) {
        super.setup(context, button);

        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override
            public void onAdClick(InterstitialAd ad) {
                onAdClicked();
            }

            @Override
            public void onAdDismissed() {
                // 广告关闭后再请求一条广告
                interstitialAd.loadAd();
                onAdClosed();
            }

            @Override
            public void onAdPresent() {
                onAdShown();
            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdFailed(String reason) {
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void show() {
        super.show();
        if (interstitialAd.isAdReady()) {
            // The cast assumes the context given to setup is an Activity; any other Context throws
            // ClassCastException here.
            interstitialAd.showAd((Activity) context);
        } else {
            interstitialAd.loadAd();
        }
    }
}
