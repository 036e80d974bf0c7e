/*
 * Adapts an offer-wall SDK to the Plugin interface, and the class also receives the SDK's earn
 * broadcasts as a PointsReceiver. onEarnPoints submits each order's points to ChannelManager,
 * while resume reads the current balance into points and spends all of it through spendPoints.
 * init must run before resume so the SDK is set up and this object is registered for balance
 * notices, which onPointBalanceChange ignores. destroy unregisters it and signals app exit.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.util.Log;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

import net.youmi.android.AdManager;
import net.youmi.android.offers.EarnPointsOrderInfo;
import net.youmi.android.offers.EarnPointsOrderList;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsChangeNotify;
import net.youmi.android.offers.PointsManager;
import net.youmi.android.offers.PointsReceiver;

public class Youmi extends PointsReceiver implements Plugin, PointsChangeNotify{

	Context context = MainActivity.getContext();
	/**
	 * Holds -1 until init queries the balance, and is overwritten on every resume.
	 */
	private int points = -1;

	@Override
	public String getName() {
		return "youmi";
	}

	@Override
	protected void onViewPoints(Context con) {
	}

	@Override
	protected void onEarnPoints(Context con, EarnPointsOrderList list) {

		// An empty list submits nothing. Otherwise, orders of 10 and 30 points, for example, give
		// two separate submissions rather than one of 40.
		if(!list.isEmpty()){
			for(int i = 0; i < list.size(); i++){
				EarnPointsOrderInfo orderInfo = list.get(i);
				ChannelManager cm = ChannelManager.getInstance(context);
				cm.submitBalance(getName(), 0.0, orderInfo.getPoints(), this);
			}
		}
	}
	
	public void spendPoints(int point) {
		// The boolean result only picks which debug line is logged; nothing else changes when the
		// spend is refused.
		boolean result = PointsManager.getInstance(context).spendPoints(point);
		if (result) {			
			Log.d("test","已消费100积分");
		} else {			
			Log.d("text","消费积分失败(积分余额不足)");
		}
	}

	@Override
	public void onPointBalanceChange(int arg0) {

	}
	
	@Override
	public void init() {
		AdManager.getInstance(context).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
	    AdManager.getInstance(context).setEnableDebugLog(false);
	    OffersManager.getInstance(context).onAppLaunch();
	    points = PointsManager.getInstance(context).queryPoints();
		PointsManager.getInstance(context).registerNotify(this);
	}

	@Override
	public void destroy() {
		PointsManager.getInstance(context).unRegisterNotify(this);
		OffersManager.getInstance(context).onAppExit();
	}

	@Override
	public void resume() {
		points = PointsManager.getInstance(context).queryPoints();
		spendPoints(points);
	}

	@Override
	public void launch() {
		OffersManager.getInstance(context).showOffersWall();
	}
}
