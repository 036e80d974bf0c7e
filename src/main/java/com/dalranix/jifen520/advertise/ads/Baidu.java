/*
 * Wraps the mobads interstitial ad for the AdBase contract. init creates the ad on the context set
 * by super.init and requests a first load. Its listener forwards present and dismiss events to the
 * base hooks. show displays the ad only if one is loaded; otherwise it starts a load.
 */
package com.dalranix.jifen520.advertise.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.dalranix.jifen520.advertise.AdBase;

public class Baidu extends AdBase {
	InterstitialAd interstitialAd;

	@Override
	public void init(Context context, Button button) {
		super.init(context, button);
		interstitialAd = new InterstitialAd(this.context);
		interstitialAd.setListener(new InterstitialAdListener() {

			@Override
			public void onAdReady() {
			}

			@Override
			public void onAdPresent() {
				Baidu.this.onAdShown();
			}

			@Override
			public void onAdFailed(String reason) {
			}

			@Override
			public void onAdDismissed() {
				// Requests the next ad as soon as this one closes, so a later show can find one
				// ready.
				interstitialAd.loadAd();
				Baidu.this.onAdClosed();
			}

			@Override
			public void onAdClick(InterstitialAd ad) {
			}
		});
		interstitialAd.loadAd();
	}

	@Override
	public void show() {
		super.show();
		if (interstitialAd.isAdReady()) {
			// The cast throws ClassCastException unless the context passed to init is an Activity.
			interstitialAd.showAd((Activity) context);
		} else {
			// No ad is shown on this call; the caller has to call show again once loading
			// completes.
			interstitialAd.loadAd();
		}
	}

}
