/*
 * Ties the app-detail activity's loading dialog to the WebView's page lifecycle and keeps every
 * followed link in the same WebView.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AppDetailWebViewClient extends WebViewClient {

	final ZiyouAppDetailActivity activity;

	AppDetailWebViewClient(ZiyouAppDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.loadingDialog.dismiss();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.loadingDialog.show();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		// Dismissing here as well means a failed load does not leave the dialog showing.
		activity.loadingDialog.dismiss();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// Loading the URL in this view and returning true keeps navigation inside the activity.
		view.loadUrl(url);
		return true;
	}

}
