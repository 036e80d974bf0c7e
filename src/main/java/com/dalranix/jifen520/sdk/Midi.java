/*
 * Connects a points wall to the app's balance by reporting earned points and then spending them
 * off the wall's own total. init must run first, to set up AdWall and register this object for
 * earn events. resume asks for the current total, and any positive total is spent without being
 * reported.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

import net.miidiwall.SDK.AdWall;
import net.miidiwall.SDK.IAdWallEarnPointsNotifier;
import net.miidiwall.SDK.IAdWallGetPointsNotifier;
import net.miidiwall.SDK.IAdWallShowAppsNotifier;
import net.miidiwall.SDK.IAdWallSpendPointsNotifier;

public class Midi implements Plugin,IAdWallEarnPointsNotifier,IAdWallGetPointsNotifier,IAdWallShowAppsNotifier,IAdWallSpendPointsNotifier {
	Context context=MainActivity.getInstance();	
	
	@Override
	public String getName() {
		return "midi";
	}
	
	public void spendPoints(int points)
	{
		AdWall.spendPoints(points, this);
	}

	@Override
	public void init() {
		AdWall.init(context, "16364", "");
		AdWall.setEarnPointsListener(this);
	}

	@Override
	public void destroy() {

	}

	@Override
	public void resume() {
		 AdWall.getPoints(this);

	}

	@Override
	public void launch() {
		AdWall.showAppOffers(this);
	}

	@Override
	public void onDismissApps() {

	}

	@Override
	public void onEarnPoints(String source, String detail, Integer points) {
		// Example: an earn event of 20 reports 20 through ChannelManager, then asks AdWall to
		// spend the same 20. Zero or negative amounts are ignored.
		if(points>0)
		{
			ChannelManager.getInstance(context).submitBalance(this.getName(), 0, points,this);
			spendPoints(points);
		}

	}

	@Override
	public void onFailReceivePoints() {

	}

	@Override
	public void onFailSpendPoints() {

	}

	@Override
	public void onReceivePoints(String name, Integer points) {
		if(points>0)
		{
			spendPoints(points);
		}
	}

	@Override
	public void onShowApps() {

	}

	@Override
	public void onSpendPoints(String name, Integer points) {

	}


}
