package com.dalranix.jifen520.sdk.offerwall;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link the wall page follows inside the same WebView by loading it there and reporting
 * it handled.
 */
class WallWebViewClient extends WebViewClient {

	final ZiyouActivity activity;

	WallWebViewClient(ZiyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		view.loadUrl(url);
		return true;
	}

}
