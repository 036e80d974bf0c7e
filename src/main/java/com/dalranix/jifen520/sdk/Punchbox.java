/*
 * Credits points from adView, an ad object created and configured in init, which also uses adReady
 * to record that an ad has arrived. Points reach rewardPoints either from the points listener or
 * when resume finds a positive reading. adView is only assigned in init, so init must come before
 * resume, launch and destroy.
 */
package com.dalranix.jifen520.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.punchbox.ads.AdRequest;
import com.punchbox.ads.b;
import com.punchbox.exception.PBException;
import com.punchbox.listener.AdListener;
import com.punchbox.listener.PointsChangeListener;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Punchbox implements Plugin {
	b adView;
	String placementId="";
	Activity activity=MainActivity.getInstance();	
	boolean adReady=false;
	
	final void rewardPoints(int points)
	{
		if(points>0)
		{
			ChannelManager.getInstance(activity).submitBalance(this.getName(), 0, points,this);
			Toast.makeText(activity, activity.getResources().getString(R.string.points_earned)+points+activity.getResources().getString(R.string.points_unit), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public String getName() {
		return "liulianglianmeng";
	}

	@Override
	public void init() {
		adView=new b(activity);
		adView.a(placementId);
		adView.a(new AdListener(){
			@Override
			public void onDismissScreen() {

			}

			@Override
			public void onFailedToReceiveAd(PBException error) {

			}

			@Override
			public void onPresentScreen() {

			}

			@Override
			public void onReceiveAd() {
				adReady=true;
			}
			
		});
		
		adView.a(new PointsChangeListener(){
			@Override
			public void onPointsChanged(double points) {
				// The double is truncated: 7.9 credits 7, and anything below 1 becomes 0 and is
				// not credited.
				int point=(int)points;
				rewardPoints(point);
			}
			
		});
		
		adView.a(new AdRequest());
	}

	@Override
	public void destroy() {
		adView.b();
		adView.c();
	}

	@Override
	public void resume() {
		double balance=adView.a();
		if(balance>0)
		{
			int points=(int)balance;
			rewardPoints(points);
		}
	}

	@Override
	public void launch() {
		try {
			// Nothing happens until onReceiveAd has set adReady, and exceptions are swallowed.
			if(adReady)
			{
				adView.a(activity, 1.0, placementId);
			}
		} catch (Exception e) {

		}

	}

}
