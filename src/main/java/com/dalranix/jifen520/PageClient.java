/*
 * WebViewClient for the wall page. It shows the activity's progress bar while a page loads, hides
 * it when loading ends, and records the finished page's title and URL as pageTitle and referer.
 */
package com.dalranix.jifen520;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageClient extends WebViewClient {
	final AdActivity activity;

	PageClient(AdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
		activity.pageTitle = view.getTitle();
		activity.referer = url;
	}

	/**
	 * Returning true always cancels the WebView's own navigation. Each link is either reloaded
	 * here, when its host matches AppConfig.wallPageUrl, or handed to an outside app via
	 * ACTION_VIEW.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 带 "adview" 接口的页面只开墙自己服务器上的地址, 其它站点交给浏览器
		if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(AppConfig.wallPageUrl).getHost())) {
			view.loadUrl(url);
		} else {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		return true;
	}
}
