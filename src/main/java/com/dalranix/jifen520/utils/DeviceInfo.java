/*
 * Static helpers that read build, version, telephony, package, display, Wi-Fi and connectivity
 * properties. Build and VERSION getters return system constants directly. The TelephonyManager
 * wrappers use a manager supplied by the caller, and several of them catch any exception and fall
 * back to an empty string or SIM_STATE_ABSENT, so the caller gets a value instead of a crash.
 * Package lookups always use AppConfig.packageName rather than the context's own package. The only
 * shared state is the cached root-check result used by isRooted.
 */
package com.dalranix.jifen520.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.dalranix.jifen520.config.AppConfig;

import java.io.File;

/**
 * 得到设备的系统属性
 */

public class DeviceInfo {

	/**
	 * Three-valued cache for isRooted: -1 means not yet checked, 1 rooted, 0 not rooted. Once it
	 * is set nothing here resets it, so later calls skip the file checks.
	 */
	private static int rootState = -1;

	/*------------------ BUILD ------------------*/

	public static String getBoard() {
		return android.os.Build.BOARD;
	}

	public static String getBrand() {
		return android.os.Build.BRAND;
	}

	public static String getDevice() {
		return android.os.Build.DEVICE;
	}

	public static String getDisplay() {
		return android.os.Build.DISPLAY;
	}

	public static String getFingerprint() {
		return android.os.Build.FINGERPRINT;
	}

	public static String getBuildId() {
		return android.os.Build.ID;
	}

	public static String getManufacturer() {
		return android.os.Build.MANUFACTURER;
	}

	public static String getModel() {
		return android.os.Build.MODEL;
	}

	public static String getProduct() {
		return android.os.Build.PRODUCT;
	}

	public static String getTags() {
		return android.os.Build.TAGS;
	}

	public static String getCpuAbi() {
		return android.os.Build.CPU_ABI;
	}

	public static String getUser() {
		return android.os.Build.USER;
	}

	/*------------------ Version ------------------*/

	public static String getRelease() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static String getCodename() {
		return android.os.Build.VERSION.CODENAME;
	}

	public static String getIncrementalVersion() {
		return android.os.Build.VERSION.INCREMENTAL;
	}

	public static String getSdkVersion() {
		// Returns the SDK level as a string, not as an int.
		return android.os.Build.VERSION.SDK;
	}

	/*------------------ TELEPHONE ------------------*/

	public static String getDeviceId(TelephonyManager instance) {
		return instance.getDeviceId();
	}

	public static String getSoftwareVersion(TelephonyManager instance) {
		return instance.getDeviceSoftwareVersion();
	}

	public static String getSimSerialNumber(TelephonyManager instance) {
		// Exceptions from the manager, for example a SecurityException when the permission is
		// missing, are swallowed, and the caller gets an empty string instead.
		try {
            return instance.getSimSerialNumber();
		} catch (Exception e) {
		}
		return "";
	}

	public static String getSubscriberId(TelephonyManager instance) {
		return instance.getSubscriberId();
	}

	public static String getSimCountryIso(TelephonyManager instance) {

		try {

            return instance.getSimCountryIso();
		} catch (Exception e) {
		}
        return "";
	}

	public static String getSimOperator(TelephonyManager instance) {

		try {

            return instance.getSimOperator();
		} catch (Exception e) {
		}
        return "";
	}

	public static String getSimOperatorName(TelephonyManager instance) {

		try {

            return instance.getSimOperatorName();
		} catch (Exception e) {
		}
        return "";
	}

	public static int getSimState(TelephonyManager instance) {

        try {

            return instance.getSimState();
        } catch (Exception e) {
        }
        // Any failure while reading the state is reported as SIM_STATE_ABSENT, so callers treat an
        // unreadable SIM the same as no SIM.
        return TelephonyManager.SIM_STATE_ABSENT;
	}

	public static int getDefaultValue() {
        return 1;
    }

    public static String getNetworkCountryIso(TelephonyManager instance) {

		try {
            return instance.getNetworkCountryIso();
		} catch (Exception e) {
		}
        return "";

	}

	public static String getNetworkOperator(TelephonyManager instance) {

		try {

            return instance.getNetworkOperator();
		} catch (Exception e) {
		}
        return "";

	}

	public static String getNetworkOperatorName(TelephonyManager instance) {

		try {

            return instance.getNetworkOperatorName();
		} catch (Exception e) {
		}
        return "";

	}

	public static int getNetworkType(TelephonyManager instance) {
		return instance.getNetworkType();
	}

	public static String getPhoneNumber(TelephonyManager instance) {
		return instance.getLine1Number();
	}

	public static int getPhoneType(TelephonyManager instance) {
		return instance.getPhoneType();
	}

	public static String getVoiceMailNumber(TelephonyManager instance) {

		return instance.getVoiceMailNumber();
	}

	/*------------------ Others ------------------*/

	public static String getAndroidId(Activity act) {
		// Reads ANDROID_ID from the secure settings through the activity's content resolver.
		return Settings.Secure.getString(act.getContentResolver(),
                Secure.ANDROID_ID);
	}

	public static int getVersionCode(Context context){
		// Stays -1 when the package named by AppConfig.packageName is not found; the lookup asks
		// for that name, not for the package of the given context.
		int versionCode = -1;
		try{
			PackageManager pkgManager = context.getPackageManager();
			PackageInfo pkgInfo = pkgManager.getPackageInfo(AppConfig.packageName, 0);
			versionCode = pkgInfo.versionCode;
		}catch(NameNotFoundException e){
			Log.e("getVersionCode", "Failed to get version code, NameNotFound: " + e.getMessage());
		}
		return versionCode;
	}

	public static String getVersionName(Context context){
		// "debug" is returned only when the lookup throws NameNotFoundException; a package that is
		// found but has no versionName yields null.
		String versionName = "debug";
		try{
			PackageManager pkgManager = context.getPackageManager();
			PackageInfo pkgInfo = pkgManager.getPackageInfo(AppConfig.packageName, 0);
			versionName = pkgInfo.versionName;
		}catch(NameNotFoundException e){
			Log.e("getVersionName", "Failed to get version Name, NameNotFound: " + e.getMessage());
		}
		return versionName;
	}

	public static int getScreenWidth(Activity act) {
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
		// The result is the default display's width in pixels, as reported by Display.getWidth
		// through the window manager.
		return wm.getDefaultDisplay().getWidth();
	}

    public static int getScreenHeight(Activity act) {
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
		// The result is the default display's height in pixels, taken the same way as the width.
		return wm.getDefaultDisplay().getHeight();
	}

    public static String getMacAddress(Activity act) {
        WifiManager wifiMgr = (WifiManager) act
                .getSystemService(Context.WIFI_SERVICE);
        // Everything is read from the current Wi-Fi connection info; the activity is used only to
        // look up WifiManager.
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    public static String getSsid(Activity act) {
        WifiManager wifiMgr = (WifiManager) act
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        return wifiInfo.getSSID();
    }


    public static int getRssi(Activity act) {
        WifiManager wifiMgr = (WifiManager) act
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // RSSI is in dBm and is negative, for example -55; values closer to zero mean a stronger
        // signal.
        return wifiInfo.getRssi();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo network = cm.getActiveNetworkInfo();
        // True only when an active network exists and reports itself both available and connected;
        // no active network gives false.
        if (network != null && network.isAvailable() && network.isConnected()){
            return true;
        }
        return false;
    }

    // Returns true while the SIM is not in the ready state.
    public static boolean isSimNotReady(TelephonyManager instance) {
        // Every state other than SIM_STATE_READY counts as not ready, including absent, PIN-locked
        // and unknown.
        int simState = instance.getSimState();
        if(simState == TelephonyManager.SIM_STATE_READY){
            return false;
        }else {
            return true;
        }
    }

	public static boolean isRooted() {
		// Cached answers return at once; only a call made while rootState is still -1 touches the
		// file system.
		if (rootState == 1)
			return true;
		if (rootState == 0)
			return false;
		// Looks for an su binary in each of these directories, and the first one found ends the
		// search.
		String[] paths = { "/system/bin/", "/system/xbin/", "/system/sbin/",
                "/sbin/", "/vendor/bin/" };

		try {
			for (int i = 0; i < paths.length; i++) {
				File file = new File(paths[i] + "su");
				if ((file != null) && (file.exists())) {
					// Caching 1 means later calls answer true without checking again, even if the
					// binary is removed.
					rootState = 1;
					return true;
				}
			}
		} catch (Exception localException) {
			// Any exception during the checks, for example a SecurityException from File.exists,
			// is cached as not rooted.
			rootState = 0;
			return false;
		}
		// No su binary was found in any directory, so the result is cached as 0 and false is
		// returned.
		rootState = 0;
		return false;
	}
}
