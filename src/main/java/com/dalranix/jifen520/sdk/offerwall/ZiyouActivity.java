/*
 * Shows the offer wall in a WebView. onCreate shows a loading dialog, reads APPID and USERID from
 * the intent, and appends them with the device id and version name to the wall URL. It then
 * uploads the list of user-installed packages, and the reply handler calls loadWall, which loads
 * the page and dismisses the dialog. Returning with request code 1000 uploads the package list
 * again.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.utils.DeviceInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.dalranix.jifen520.utils.LoadingDialog;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ZiyouActivity extends BaseActivity {
	private WebView webView;

	private String imei;
	private String versionName;
	private String url = "http://adwall.offerwall.example";
	private String appId;
	private long userId;

	/**
	 * loadWall reads this flag, and UpdateWallAppsHandler sets it.
	 */
	boolean wallEnabled = true;
	private LoadingDialog loadingDialog;

	private void bindViews() {
		webView = (WebView) this.findViewById(R.id.webview);

	}

	 
	@SuppressWarnings("deprecation")
	final void loadWall() {
		if (wallEnabled) {
			// The URL already carries the query built in onCreate, so this must run after
			// onCreate.
			webView.loadUrl(url);
			webView.setWebViewClient(new WallWebViewClient(this));
			webView.setVerticalScrollbarOverlay(true);
			WebSettings settings = webView.getSettings();
			settings.setSupportZoom(true);
			settings.setJavaScriptEnabled(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);

			// Page scripts reach this object under the name jscalljava. JSInvokeClass declares no
			// methods for them to call.
			webView.addJavascriptInterface(new JSInvokeClass(this),

			"jscalljava");

			loadingDialog.dismiss();

		} else {
			loadingDialog.dismiss();
		}
	}

	// 以"jscalljava"名称注入网页的脚本接口对象
	static class JSInvokeClass {

		final ZiyouActivity activity;

		JSInvokeClass(ZiyouActivity activity) {
			this.activity = activity;
		}
	}

	
	// 更新该用户所安装的信息
	private void updateWallApps() {

			String packages = getUserPackages();
			RequestParams params = new RequestParams();
			params.put("appid", appId);
			params.put("userId", "" + userId);
			params.put("packages", packages);
			params.put("version", "1");
			// If posting throws, the dialog is dismissed and loadWall never runs.
			try {
				HttpHelper.post(
						"http://clientapi.offerwall.example/OfferWallAPI.asmx/updateWallApps", params,
						new UpdateWallAppsHandler(this));
			} catch (Exception e) {
				loadingDialog.dismiss();
			}
		 
	}

	// 获取该用户的安装信息列表
	private String getUserPackages() {
		// Each non-system package is prefixed with "|", so two apps give "|com.a|com.b". With none
		// installed, the result stays at its initial value.
		String packages = "";

		// 获取手机中所有应用的信息
		ArrayList<String> packageList = new ArrayList<String>();
		PackageManager pManager = this.getPackageManager();
		List<PackageInfo> list = pManager.getInstalledPackages(0);
		for (int i = 0; i < list.size(); i++) {
			PackageInfo pak = list.get(i);
			// 只收集用户安装的应用（不带系统标志）
			if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				packageList.add(pak.packageName);
				packages += "|" + pak.packageName;
			}
		}
		return packages;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1000) {

			updateWallApps();

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wall);

		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();

		initViews();

		bindViews();

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		imei = DeviceInfo.getDeviceId(telephonyManager);

		versionName = DeviceInfo.getVersionName(this);

		appId = this.getIntent().getStringExtra("APPID");
		userId = this.getIntent().getLongExtra("USERID", 0);

		// The "mac" parameter carries the version name. For example, appId "A1" and userId 7 give
		// "?client=A1&userId=7&mac=...".
		url += "?client=" + appId + "&userId=" + userId + "&mac=" + versionName + "&imei=" + imei;

		String title = this.getIntent().getStringExtra("TITLE");
		if (title != null) {

			LayoutInflater inflater = LayoutInflater.from(this);

			View topBar = inflater.inflate(R.layout.wall, null);

			titleText.setText(title);

			titleText.setVisibility(View.VISIBLE);
		}

		// The wall page loads only after this upload's reply reaches UpdateWallAppsHandler.
		updateWallApps();
	}

}
