/*
 * Process-wide static settings shared by the SDK classes: endpoint addresses, the database helper,
 * the cached package-name list and a few flags. The static initializer fills the endpoints once by
 * decoding strings through ByteStrings. If decoding throws, the endpoints not yet assigned keep
 * the defaults set just before. dbHelper must be created by initDbHelper or updatePackageList
 * before AdRepository can open the database.
 */
package com.dalranix.jifen520;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * 全局配置项目.
 */
public final class AppConfig implements Serializable {
	static String wallStatusUrl;
	
	static String wallPageUrl;
	static String pointsUrl;
	static String serverUrlD;
	static String serverUrlE;
	static String serverUrlF;
	
	static String spendUrl;
	static String taskUrl;
	public static DatabaseHelper dbHelper;
	/**
	 * WallStatusTask fills this from Utils.getInstalledPackages when it is null or empty;
	 * updatePackageList keeps it current afterwards.
	 */
	public static List enabledPackages;//系统包列表
	public static boolean flagK;
	public static boolean flagL;
	/**
	 * When true, PackageTask and WallStatusTask append test=1 to their posts.
	 */
	public static boolean testMode;
	public static boolean refreshUrl;//安装/卸载后需重建墙地址
	public static boolean refreshPage;
	static {
		wallStatusUrl = "";
		wallPageUrl = "";
		
		pointsUrl = "";
		serverUrlD = "";
		serverUrlE = "";
		serverUrlF = "";		
		
		spendUrl = "";
		taskUrl = "";		
		dbHelper = null;
		enabledPackages = null;
		flagK = false;
		flagL = false;
		testMode = false;
		try {
			wallStatusUrl = new String(ByteStrings.decode(""));
			wallPageUrl = new String(ByteStrings.decode(""));
			pointsUrl = new String(ByteStrings.decode(""));
			serverUrlD = new String(ByteStrings.decode(""));
			serverUrlE = new String(ByteStrings.decode(""));
			serverUrlF = new String(ByteStrings.decode(""));		
			spendUrl = new String(ByteStrings.decode(""));
			taskUrl = new String(ByteStrings.decode(""));
		} catch (IOException localIOException) {}
	}
	
	/**
	 * Creates the helper only once; later calls with another context keep the first helper.
	 */
	public static void initDbHelper(Context ctx) {
		if (dbHelper == null)
		{
			dbHelper = new DatabaseHelper(ctx);
		}
	}
	
	/**
	 * 更新系统包名列表
	 * @param context 上下文
	 * @param packageName 包名
	 * @param isInstall 添加/移除
	 */
	public static void updatePackageList(Context context, String packageName, boolean isInstall) {
		// Also creates the helper if it is missing, so calling this before initDbHelper still sets
		// it.
		if (dbHelper == null)
		{
			dbHelper = new DatabaseHelper(context);
		}
		// The list is edited only after something has loaded it; while it is null, WallStatusTask
		// rebuilds it from the system. add does not check for an existing entry, and remove
		// deletes one occurrence.
		if (enabledPackages != null) {
			if (isInstall) {
				enabledPackages.add(packageName);
			} else {
				if (enabledPackages.contains(packageName)) {
					enabledPackages.remove(packageName);
				}
			}
		}		
	}
}
