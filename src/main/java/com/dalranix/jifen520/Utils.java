/*
 * Static helpers shared by the wall classes: network and preference wrappers, dp conversion, a
 * one-day expiry test, toasts, the installed-package list and a blocking form POST.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 墙 SDK 的工具方法.
 */
public final class Utils {
	/**
	 * One day in milliseconds: 24*60*60*1000 = 86,400,000.
	 */
	static final long POST_INTERVAL = 24 * 60 * 60 * 1000L;

	/** 调试日志(发布版不输出). */
	static void log() {
	}

	static void init() {
		log();
	}

	static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	static boolean isNetworkAvailable(Context context) {
		return DeviceInfo.isNetworkAvailable(context);
	}

	static int dp(Context context, float dp) {
		// Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 3 dp at density 1.5
		// gives 4.5 + 0.5 = 5.0, so 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	static void savePref(Context context, String key, String value) {
		SpConfig.putPref(context, key, value);
	}

	/** 上次上报是否已过期(超过一天). */
	static boolean isExpired(long millis) {
		// True only when strictly more than a day has passed; a timestamp of 0 always counts as
		// expired.
		return System.currentTimeMillis() - millis > POST_INTERVAL;
	}

	static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	static List getInstalledPackages(Context context) {
		List<String> packages = new ArrayList<String>();
		// Flag 0 asks for basic package info; only the package names are kept.
		for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
			packages.add(info.packageName);
		}
		return packages;
	}

	/** POST 请求, 返回服务器的回复. */
	static String postRequest(Context context, String url, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(10000);
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = connection.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 at the end of the stream, which ends the loop.
		for (int n; (n = in.read(buffer)) > 0;) {
			reply.write(buffer, 0, n);
		}
		in.close();
		return reply.toString("UTF-8");
	}
}
