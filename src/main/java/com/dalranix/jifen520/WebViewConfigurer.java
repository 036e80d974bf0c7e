/*
 * Sets up the wall WebView: apply turns off caching and fits pages to the screen width, and
 * applyExtra enables DOM storage and disables zoom.
 */
package com.dalranix.jifen520;

import android.webkit.WebSettings;

/**
 * 墙 WebView 的设置.
 */
final class WebViewConfigurer {

	static void init() {
		Utils.log();
	}

	static void applyExtra(WebSettings settings) {
		settings.setDomStorageEnabled(true);
		settings.setSupportZoom(false);
	}

	static void apply(WebSettings settings) {
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
	}
}
