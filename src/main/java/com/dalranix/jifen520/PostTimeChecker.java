/*
 * When DeviceInfo.appContext is set, clears the owner's stored location if the saved "posttime"
 * preference counts as expired under Utils.isExpired, then asks the owner to collect location
 * again.
 */
package com.dalranix.jifen520;

final class PostTimeChecker implements Runnable {
	final DeviceInfo owner;
	
	PostTimeChecker(DeviceInfo instance) {
		owner = instance;
	}
	
	public final void run() {
		if (DeviceInfo.appContext != null) {
			// Reads 0 when the key was never stored.
			long postTime = SpConfig.getLongPref(DeviceInfo.appContext, "posttime");
			if (Utils.isExpired(postTime)) {
				owner.updateLocation("", "");
			}
			owner.collectLocation(DeviceInfo.appContext);
		}
	}
}
