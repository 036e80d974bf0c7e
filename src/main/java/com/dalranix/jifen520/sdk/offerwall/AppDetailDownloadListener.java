/*
 * Hands every download that the app-detail web page starts to DownloadHelper, which saves it under
 * one fixed storage folder. The mimetype, size and other arguments are ignored.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.webkit.DownloadListener;

class AppDetailDownloadListener implements DownloadListener {

	final ZiyouAppDetailActivity activity;

	AppDetailDownloadListener(ZiyouAppDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		DownloadHelper.download(activity, url, "/sdcard/baidu/system/images/");
	}

}
