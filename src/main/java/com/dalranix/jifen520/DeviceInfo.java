/*
 * Process-wide holder of device data for wall requests. The first getInstance call keeps the
 * application context and runs a PostTimeChecker once; later calls reuse the same instance.
 * toString builds the form-encoded prefix of request bodies from device id, model, brand, OS
 * release and location. updateLocation writes coordinates and a timestamp to preferences.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

/**
 * 设备信息: toString 是每个墙请求开头的设备参数串.
 */
public final class DeviceInfo {
	public static DeviceInfo instance;
	static Context appContext;
	LocationManager locationManager;
	String location = "";

	static DeviceInfo getInstance(Context context) {
		if (instance == null) {
			appContext = context.getApplicationContext();
			instance = new DeviceInfo();
			// run() is called directly, not on a new thread, so it finishes before getInstance
			// returns.
			new PostTimeChecker(instance).run();
		}
		return instance;
	}

	static boolean isNetworkAvailable(Context context) {
		return com.dalranix.jifen520.utils.DeviceInfo.isNetworkAvailable(context);
	}

	/** 保存经纬度与上报时间. */
	void updateLocation(String latitude, String longitude) {
		SpConfig.putPref(appContext, "lat", latitude);
		SpConfig.putPref(appContext, "lon", longitude);
		SpConfig.putPref(appContext, "posttime", System.currentTimeMillis());
	}

	void collectLocation(Context context) {
		try {
			locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			// Zero minimum time and distance ask for every update the network provider delivers;
			// any failure, such as a missing permission, is swallowed.
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
					new LocationUpdateListener(this));
		} catch (Exception e) {
			Utils.log();
		}
	}

	@Override
	public String toString() {
		// Stays empty if reading the device id throws, so the string is still well formed.
		String imei = "";
		try {
			imei = com.dalranix.jifen520.utils.DeviceInfo.getDeviceId(
					(TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE));
		} catch (Exception e) {
			Utils.log();
		}
		// Ends with "&" so callers can append further fields directly.
		return "imei=" + imei + "&model=" + com.dalranix.jifen520.utils.DeviceInfo.getModel()
				+ "&brand=" + com.dalranix.jifen520.utils.DeviceInfo.getBrand()
				+ "&os=" + com.dalranix.jifen520.utils.DeviceInfo.getRelease()
				+ "&location=" + location + "&";
	}
}
