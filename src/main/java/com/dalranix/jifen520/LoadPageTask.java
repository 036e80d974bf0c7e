/*
 * WebView calls must run on its UI thread, so this wraps one loadUrl call in a Runnable that can
 * be posted there.
 */
package com.dalranix.jifen520;

import android.webkit.WebView;

final class LoadPageTask implements Runnable {
	final AdActivity activity;
	final WebView webView;
	final String url;

	LoadPageTask(AdActivity activity, WebView webView, String url) {
		this.activity = activity;
		this.webView = webView;
		this.url = url;
	}

	public void run() {
		webView.loadUrl(url);
	}
}
