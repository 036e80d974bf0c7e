/*
 * Registers one shared PackageReceiver for package install and removal broadcasts. Any earlier
 * registration is unregistered first, so repeated calls do not stack registrations.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.content.IntentFilter;

/**
 * 包监听注册.
 */
public final class ReceiverRegistrar {
	private static PackageReceiver receiver = null;
	private static boolean registered = false;

	/**
	 * 注册监听.
	 * @param context 上下文
	 */
	public static void registerPackageReceiver(Context context) {
		// The flag is cleared before unregistering, so a failed unregister still lets the new
		// registration go ahead.
		if (registered && receiver != null) {//有注册，先解绑
			try {
				registered = false;
				context.unregisterReceiver(receiver);//解绑
			} catch (Exception ex) {}
		}
		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.intent.action.PACKAGE_ADDED");//过滤器-安装
			filter.addAction("android.intent.action.PACKAGE_REMOVED");//过滤器-删除
			// Package added and removed broadcasts carry a package: data URI, so the filter must
			// declare that scheme to match them.
			filter.addDataScheme("package");
			if (receiver == null) {
				receiver = new PackageReceiver();
			}
			context.registerReceiver(receiver, filter);//绑定广播接收器
			registered = true;
		} catch (Exception localException) {}
	}
}
