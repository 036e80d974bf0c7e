/*
 * WebChromeClient that ignores console messages, limits how far a page's database quota may grow,
 * and refuses geolocation requests.
 */
package com.dalranix.jifen520;

import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;

final class CustomWebChromeClient extends BaseWebChromeClient {
	/**
	 * 104857600 bytes is 100 MiB (100 × 1024 × 1024).
	 */
	private long maxQuota = 104857600;

	@Override
	public final void onConsoleMessage(String message, int lineNumber, String sourceId) {
	}

	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
			long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grants the estimated size when it is under the cap, so a 5 MB request gets 5 MB. At or
		// above 100 MiB the quota stays at its current value.
		if (estimatedSize < this.maxQuota) {
			quotaUpdater.updateQuota(estimatedSize);
			return;
		}
		quotaUpdater.updateQuota(quota);
	}

	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		super.onGeolocationPermissionsShowPrompt(origin, callback);
		// Passing allow=false and retain=false denies the request without remembering it, so the
		// origin is asked again next time.
		callback.invoke(origin, false, false);
	}
}
