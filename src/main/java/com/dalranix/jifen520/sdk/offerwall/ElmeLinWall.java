/*
 * Static entry point for an offer wall. init stores one shared instance holding the context, app
 * id and user id, and every other static method reads that instance. So init must run before
 * openWall, getPoints or spendPoints, and after reset those calls fail on a null instance.
 * getPoints and spendPoints each run one POST on a new thread and report the JSON result to the
 * listener from that thread. They then message ElmeLinWallHandler, which clears the thread field.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ElmeLinWall {

	static ElmeLinWall instance = null;

	Context context;

	/**
	 * These fields hold the running request threads; ElmeLinWallHandler nulls each one when its
	 * request ends.
	 */
	Thread spendThread;
	Thread pointsThread;

	private Handler handler;

	String appId;

	long userId;
	
	
	private ElmeLinWall(Context context, String appId, long userId) {
		this.handler = new ElmeLinWallHandler(this);
		this.spendThread = new Thread();
		this.pointsThread = new Thread();
		this.context = context;

		this.appId = appId;
		this.userId = userId;
		 

	}

	/**
	 * Open My Wall
	 */
	public static void openWall() {
		// An Activity context runs the task on its UI thread; any other context posts it through
		// the handler made at construction.
		if (instance.context instanceof Activity) {
			((Activity) instance.context).runOnUiThread(new OpenWallTask());
		} else {
			instance.handler.post(new OpenWallTask());
		}
	}

	/**
	 * 释放实例
	 * 
	 * @param context
	 *            Context
	 */
	public static final void reset(Context context) {
		// The context argument is ignored. Clearing the instance lets the next init build a new
		// one.
		instance = null;
	}

	/**
	 * 花费积分
	 * 
	 * @param context
	 *            Context
	 * @param pointAmount
	 *            花费积分数
	 * @param listener
	 *            回调函数
	 */
	public static final void spendPoints(Context context, final double pointAmount,
			final SpendPointsListener listener) {
		final ElmeLinWall wall = instance;
		wall.spendThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject reply = wall.post("spendPoints", "&points=" + pointAmount);
					// a refused spend (more than the wall holds) tells the listener nothing
					if (reply.optBoolean("result")) {
						// The listener is called on the worker thread, not the UI thread.
						listener.onPointsSpent(reply.optDouble("points"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The message is sent even after an exception, so the field is also cleared on
				// failure.
				wall.handler.sendEmptyMessage(0x02);
			}
		});
		wall.spendThread.start();
	}

	/**
	 * 获取积分
	 * 
	 * @param context
	 *            Context
	 * @param listener
	 *            回调函数
	 */
	public static final void getPoints(Context context, final GetPointsListener listener) {
		final ElmeLinWall wall = instance;
		wall.pointsThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// If the reply lacks a points field, optDouble yields NaN, and that is passed
					// on.
					listener.onPointsReceived(wall.post("getPoints", "").optDouble("points"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				wall.handler.sendEmptyMessage(0x01);
			}
		});
		wall.pointsThread.start();
	}

	/** Posts to the wall's server and reads its JSON reply. */
	JSONObject post(String method, String extra) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://clientapi.offerwall.example/OfferWallAPI.asmx/" + method).openConnection();
		connection.setConnectTimeout(5000);
		connection.setDoOutput(true);
		OutputStream out = connection.getOutputStream();
		// The form body always carries appid, userId and version=1, and extra must start with "&".
		// For example, spending 5 sends "...&version=1&points=5.0".
		out.write(("appid=" + appId + "&userId=" + userId + "&version=1" + extra).getBytes("UTF-8"));
		out.close();
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Copies the body in 4096-byte chunks until read returns -1 or 0.
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		in.close();
		return new JSONObject(body.toString("UTF-8"));
	}

	/**
	 * 初始化积分墙SDK
	 * 
	 * @param context
	 *            Context
	 * @param appId
	 *            应用ID
	 * @param userId
	 *            用户ID
	 */
	public static final void init(Context context, String appId, long userId) {

		// Only the first init creates the shared instance, so later calls keep the first context,
		// app id and user id.
		if (instance == null) {
			instance = new ElmeLinWall(context, appId, userId);
		}
		new ElmeLinWall(context, appId, userId);

	}

	

}
