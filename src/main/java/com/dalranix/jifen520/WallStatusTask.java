/*
 * Fetches the wall on/off switch from the server in the background, then stores it in preferences
 * as "switchflag". After that it either calls the BoolCallback or, in mode 2, opens AdManager's
 * activity when the switch is on. The constructor shown sets mode 1, so the callback path is
 * taken. The fetch also loads installed package names into AppConfig.enabledPackages when that
 * list is empty.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

public final class WallStatusTask extends AsyncTask {
	private Context context;
	/**
	 * 1 reports through the callback; 2 launches the activity.
	 */
	private int mode = 0;
	private BoolCallback callback;//开关状态回调

	public WallStatusTask(Context context, BoolCallback callback) {
		this.context = context;
		mode = 1;
		this.callback = callback;
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		return fetchWallStatus();
	}

	/**
	 * 向服务器发送POST请求获取墙开关状态.
	 * @return 1:开 2:关
	 */
	private Integer fetchWallStatus(){
		// Any failure, such as a network error or an empty or invalid reply, leaves 2, meaning
		// closed.
		int status = 2;//默认状态，关闭
		try {
			if(AppConfig.enabledPackages == null || AppConfig.enabledPackages.isEmpty()) {//列表为空
				AppConfig.enabledPackages = Utils.getInstalledPackages(context);//获取当前系统的所有应用程序的packagename
			}
			StringBuilder postString = new StringBuilder();//post内容
			postString.append(DeviceInfo.instance.toString());
			if (AppConfig.testMode) {
				postString.append("test=1&");
			}
			String result = Utils.postRequest(context, AppConfig.wallStatusUrl, postString.toString());
			Utils.log();
			Utils.log();
			JSONObject jsonObject = new JSONObject(result);
			// A reply without the key also yields 2.
			status = jsonObject.optInt("wallstatus", 2);//默认关闭
		} catch (Exception ex) {
			Log.e("olog", "get web error");
		}
		return status;
	}

	@Override
	protected final void onPostExecute(Object result) {//result为doInBackground的返回值
		Integer status = (Integer) result;
		// status is an Integer, so putPref stores it with putInt.
		SpConfig.putPref(context, "switchflag", status);//持久化存储
		if ( mode == 2 ) {
			if (status == 1) {//开关为开
				Intent intent = new Intent();
				Class cls = AdManager.getActivityClass();//获取delegate activity
				if (cls != null) {
					intent.setClass(context, cls);
					// Starting an activity from a context that may not be an activity requires
					// FLAG_ACTIVITY_NEW_TASK.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} else {
					Log.e("olog", "no DA!!");
				}
			}
		} else if (mode == 1 && callback != null) {
			// The callback receives true only for status 1.
			callback.onChanged(status == 1);
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		
		// Runs on the main thread before fetchWallStatus reads the instance.
		if (DeviceInfo.instance == null) {
			DeviceInfo.getInstance(context);
		}
	}
}
