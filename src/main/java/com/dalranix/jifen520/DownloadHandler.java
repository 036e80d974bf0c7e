/*
 * Routes every download the wall WebView starts to DownloadHelper, saving under "/download/". User
 * agent, content disposition, MIME type and length are ignored.
 */
package com.dalranix.jifen520;

import android.webkit.DownloadListener;

import com.dalranix.jifen520.sdk.offerwall.DownloadHelper;

final class DownloadHandler implements DownloadListener {
	final AdActivity activity;

	DownloadHandler(AdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		DownloadHelper.download(activity, url, "/download/");
	}
}
