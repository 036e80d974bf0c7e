/*
 * Spends points on the server in the background and reports the outcome to a ResultCallback on the
 * main thread. onPreExecute ensures DeviceInfo.instance exists, doInBackground posts device info
 * with scoreflag and score, and onPostExecute reads result and score from the reply.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分花费.
 */
public final class SpendPointsTask extends AsyncTask {
	private Context context;
	private ResultCallback callback;
	private int scoreFlag = 0;
	private int score = 0;
	
	public SpendPointsTask(Context context, int spendType, int pointNum, ResultCallback callback) {
		scoreFlag = spendType;
		score = pointNum;
		this.context = context;
		this.callback = callback;
	}
	
	private String sendSpendRequest(){
		String result = "";
		try {
			StringBuilder postString = new StringBuilder();
			postString.append(DeviceInfo.instance.toString());
			// spendType 1 with pointNum 50 appends "&scoreflag=1&score=50".
			postString.append("&scoreflag="+scoreFlag);
			postString.append("&score="+score);
			result = Utils.postRequest(this.context, AppConfig.spendUrl, postString.toString());
			Utils.log();
			Utils.log();
		} catch (Exception localException) {}	
		return result;
	}
	
	@Override
	protected final Object doInBackground(Object[] args) {
		return sendSpendRequest();
	};
	
	@Override
	protected final void onPostExecute(Object result) {
		String reply = (String)result;
		try {
			if(!Utils.isEmpty(reply)){
				JSONObject jsonObject = new JSONObject(reply);
				int opResultCode = jsonObject.optInt("result", 0);
				int opResultPoint = jsonObject.optInt("score", 0);
				// On result 1 the callback gets false plus the reply's score field, which is 0
				// when absent.
				if (opResultCode == 1) {//操作成功
					if (callback != null) {
						callback.onStatus(false, opResultPoint);//扣减成功
					}
				} else {
					if (callback != null) {
						callback.onMessage("request fail");//扣减失败
					}
				}
			} else {
				if (callback != null) {
					callback.onMessage("request fail");//扣减失败
				}
			}
		} catch(JSONException e) {
			if (callback != null) {
				callback.onMessage("request fail");//扣减失败
			}
		};
	};
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// Runs on the main thread before doInBackground, so sendSpendRequest can read the
		// instance.
		if (DeviceInfo.instance == null) {
			DeviceInfo.getInstance(context);
		}
	};
}
