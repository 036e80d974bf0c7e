/*
 * Asks the wall server for the user's points in the background and reports the answer through
 * ResultCallback.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * 查询用户在墙上的积分.
 */
final class QueryPointsTask extends AsyncTask {
	private final Context context;
	private final ResultCallback callback;

	QueryPointsTask(Context context, ResultCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected final void onPreExecute() {
		// Creates DeviceInfo on the UI thread before doInBackground reads its toString.
		if (DeviceInfo.instance == null) {
			DeviceInfo.getInstance(context);
		}
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			return Utils.postRequest(context, AppConfig.pointsUrl, DeviceInfo.instance.toString());
		} catch (Exception e) {
			// An empty reply makes the JSON parse in onPostExecute throw, which ends in
			// onMessage("request fail").
			return "";
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		try {
			JSONObject jsonObject = new JSONObject((String) result);
			// Only result == 1 counts as success, and a missing field reads as 0. For example,
			// {"result":1,"score":50} gives onStatus(true, 50), while anything else falls through
			// to the failure message.
			if (jsonObject.optInt("result", 0) == 1) {
				callback.onStatus(true, jsonObject.optInt("score", 0));
				return;
			}
		} catch (Exception e) {
			Utils.log();
		}
		callback.onMessage("request fail");
	}
}
