/*
 * Sets up the same interstitial flow as the plain variant: load in init, reload on dismiss, and
 * show only when ready. The difference is that ad clicks are also forwarded, to onAdClicked. The
 * context must be an Activity, because show casts it.
 */
package com.dalranix.jifen520.advertise.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.dalranix.jifen520.advertise.AdBase;

public class Baidu_click extends AdBase {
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
				Baidu_click.this.onAdShown();
			}

			@Override
			public void onAdFailed(String reason) {
			}

			@Override
			public void onAdDismissed() {
				// Reloading here keeps an ad ready for the next show call.
				interstitialAd.loadAd();
				Baidu_click.this.onAdClosed();
			}

			@Override
			public void onAdClick(InterstitialAd ad) {
				Baidu_click.this.onAdClicked();
			}
		});
		interstitialAd.loadAd();
	}

	@Override
	public void show() {
		super.show();
		if (interstitialAd.isAdReady()) {
			interstitialAd.showAd((Activity) context);
		} else {
			// If no ad is ready, nothing appears and a load is started instead.
			interstitialAd.loadAd();
		}
	}
}
