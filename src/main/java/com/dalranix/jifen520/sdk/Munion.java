/*
 * Moves points from an offer SDK into the app's balance. init discards whatever total is present
 * at start-up. onPointsChanged reports and spends each positive total it is given, and resume
 * spends any positive total without reporting it.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;

import com.baidu.mobads.appoffers.OffersManager;
import com.baidu.mobads.appoffers.PointsChangeListener;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Munion implements PointsChangeListener,Plugin {
	Context context=MainActivity.getInstance();
	private int cachedPoints=0;
	private boolean skipNextChange=false;
	
	@Override
	public String getName() {
		return "baidu";
	}
	
	public void spendPoints(int points)
	{
		OffersManager.subPoints(context, points);
	}
	

	@Override
	public void init() {
		OffersManager.setPointsChangeListener(this);
		int points=OffersManager.getPoints(context);
		if(points>0)
		{
			// The flag is set before subtracting so that the next onPointsChanged call reports
			// nothing. It is cleared after that call, whatever its value.
			skipNextChange=true;
			spendPoints(points);
		}
	}

	@Override
	public void destroy() {

	}

	@Override
	public void resume() {
		int points=OffersManager.getPoints(context);
		if(points>0)
			spendPoints(points);
	}

	@Override
	public void launch() {
		OffersManager.showOffers(context);
	}

	@Override
	public void onPointsChanged(int points) {
		if(!skipNextChange)
		{
			if(points>0)
			{
				ChannelManager.getInstance(context).submitBalance(this.getName(), 0, points,this);
				spendPoints(points);
			}
		}

		skipNextChange=false;
	}

}
