/*
 * Shows one app's detail page in a WebView, addressed by the base URL plus the SDKAPPID intent
 * extra. AppDetailWebViewClient drives the loading dialog, and downloads go to DownloadHelper.
 * onDestroy unregisters DownloadHelper's receiver. onBackPressed does nothing, and onKeyDown
 * returns false without calling the parent.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.utils.LoadingDialog;

public class ZiyouAppDetailActivity extends BaseActivity {

	private String url = "http://adwall.offerwall.example/appdetail.aspx";
	private String sdkAppId = "0";

	private WebView webView;
	LoadingDialog loadingDialog;

	private void initWebView() {
		initViews();

		webView = (WebView) findViewById(R.id.webview);
		LayoutInflater inflater = LayoutInflater.from(this);
		View topBar = inflater.inflate(R.layout.wall, null);

		titleText.setText("应用详情");

		titleText.setVisibility(View.VISIBLE);

		webView.loadUrl(url);
		webView.setWebViewClient(new AppDetailWebViewClient(this));
		webView.setDownloadListener(new AppDetailDownloadListener(this));
	}

	public void onBackPressed() {
		return;

	}

	@Override
	protected void onDestroy() {
		// Unregisters the receiver that a download from this page registered on this activity.
		DownloadHelper.unregister(this);
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.wall);

		sdkAppId = this.getIntent().getStringExtra("SDKAPPID");

		// A missing SDKAPPID extra yields "?AppID=null", because string concatenation turns null
		// into that text.
		url += "?AppID=" + sdkAppId;
		
	
		// Created before initWebView so that the WebViewClient's page callbacks find it.
		loadingDialog = new LoadingDialog(this);
		initWebView();

	}

}
