/*
 * Connects an offer wall whose balance is read synchronously to the Plugin interface. init sets
 * the publisher id, spends any balance already there without credit, and registers an earn
 * listener. Each earn event is posted to the UI thread and through handler to rewardPoints.
 * rewardPoints submits the points, shows a toast and spends the same amount off the wall. resume
 * spends any remaining balance without crediting it.
 */
package com.dalranix.jifen520.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

import elmelin.yisou.EarnPointsListener;
import elmelin.yisou.OfferWalls;

public class Yisou implements Plugin{

	Context context = MainActivity.getContext();
	Handler handler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			int point = msg.arg1; 
			rewardPoints(point);
		}
	};
	
	final void rewardPoints(int points) {
		if(points > 0){
			ChannelManager cm = ChannelManager.getInstance(context);
			cm.submitBalance(getName(), 0.0, points, this);
			Toast.makeText(context, context.getResources().getString(R.string.jifen) + points +context.getResources().getString(R.string.jifen2), Toast.LENGTH_SHORT).show();
			spendPoints(points);
		}
	}
	
	@Override
	public String getName() {
		return "yisou";
	}
	

	public void spendPoints(int point) {
		if(point > 0){
			OfferWalls.subPoints(context, point);
		}
	}

	@Override
	public void init() {
		OfferWalls.setPublisherId("YOUR_PUBLISHER_ID");
		int balance = OfferWalls.getPoints(context);
		if(balance > 0){
			spendPoints(balance);
		}
		OfferWalls.setEarnPointsListener(new EarnPointsListener(){  
			   @Override  
			    public void onEarnPoints(int points) {
		        	if(points > 0){
			            final Message msg = new Message();
			            msg.arg1 = points;
						((Activity)context).runOnUiThread(new Runnable(){
							public void run() {
				    			handler.sendMessage(msg);
							}
						});
		        	}
			   }  
		}); 
	}

	@Override
	public void destroy() {

	}

	@Override
	public void resume() {
		int points = OfferWalls.getPoints(context);
		if(points > 0){
			spendPoints(points);
		}
	}

	@Override
	public void launch() {
		OfferWalls.showOfferWallActivity(context);
	}

}
