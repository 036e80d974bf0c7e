package com.dalranix.jifen520.sdk.offerwall;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public class ElmeLinWall {

	static ElmeLinWall instance = null;

	Context context;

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
		((Activity) instance.context).runOnUiThread(new OpenWallTask());
	}

	/**
	 * 释放实例
	 * 
	 * @param context
	 *            Context
	 */
	public static final void reset(Context context) {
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
	public static final void spendPoints(Context context, double pointAmount,
			SpendPointsListener listener) {
		
		listener.onPointsSpent(0);
		 
	}

	/**
	 * 获取积分
	 * 
	 * @param context
	 *            Context
	 * @param listener
	 *            回调函数
	 */
	public static final void getPoints(Context context, GetPointsListener listener) {
		listener.onPointsReceived(0);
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

		if (instance == null) {
			instance = new ElmeLinWall(context, appId, userId);
		}
		new ElmeLinWall(context, appId, userId);

	}

	

}
