/*
 * Exposes saveAd to the wall page's JavaScript; each call parses the page's JSON into an AdInfo
 * and stores it.
 */
package com.dalranix.jifen520;

import android.webkit.JavascriptInterface;

/**
 * 注入墙页面的脚本接口 "adview": 页面把广告交给应用保存.
 */
final class AdViewBridge {
	final AdActivity activity;

	AdViewBridge(AdActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public boolean saveAd(String adJson) {
		AppConfig.initDbHelper(activity);
		return AdRepository.saveAd(new AdInfo(adJson));
	}
}
