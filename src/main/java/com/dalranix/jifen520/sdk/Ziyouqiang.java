/*
 * Wraps the ElmeLinWall offer wall in the Plugin interface. init starts the wall under the current
 * user's id and spends any balance found then without crediting it. That first answer clears
 * firstQuery, after which resume reads the balance and spends it through spendPoints. When the
 * wall confirms a spend, the message goes through handler to rewardPoints, which submits the
 * amount to ChannelManager and shows a toast.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.sdk.offerwall.GetPointsListener;
import com.dalranix.jifen520.sdk.offerwall.ElmeLinWall;
import com.dalranix.jifen520.sdk.offerwall.SpendPointsListener;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Ziyouqiang implements Plugin{
	
	Context context = MainActivity.getContext();
	/**
	 * Cleared only inside the first getPoints answer in init; while it is true, resume does
	 * nothing.
	 */
	boolean firstQuery = true;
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
			Toast.makeText(context, context.getResources().getString(R.string.jifen)+points+context.getResources().getString(R.string.jifen2), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public String getName() {
		return "ziyouqiang";
	}
	

	public void spendPoints(int point) {
		if(point > 0){
			final Message msg = new Message();
			msg.arg1 = point;
			ElmeLinWall.spendPoints(context, point, new SpendPointsListener() {
				
				@Override
				public void onPointsSpent(double arg0) {
					// Credit uses the int stored in msg, not the double the wall passes back.
					handler.sendMessage(msg);
				}
			});
		}
	}

	@Override
	public void init() {
		try{
			// getUserId must parse as a long. Any exception here is swallowed, which leaves
			// firstQuery true, so resume never fetches.
			ElmeLinWall.init(context, getName(), Long.parseLong(UserInfo.getInstance().getUserId()));
			ElmeLinWall.getPoints(context, new GetPointsListener() {
				
				@Override
				public void onPointsReceived(double points) {
					firstQuery = false;
					if(points <= 0){
						
					}
					else{
						// consume the existing balance without crediting it
						ElmeLinWall.spendPoints(context, points, new SpendPointsListener() {
							
							@Override
							public void onPointsSpent(double arg0) {
								
							}
						});
					}
				}
			});
		}catch(Exception e){
			
		}
	}

	@Override
	public void destroy() {
		ElmeLinWall.reset(context);
	}

	@Override
	public void resume() {
		if(!firstQuery){
			ElmeLinWall.getPoints(context, new GetPointsListener() {
				
				@Override
				public void onPointsReceived(double points) {
					// The cast drops the fraction, so 12.7 points is spent and credited as 12. Any
					// value below 1 casts to 0 or less, and spendPoints skips it.
					spendPoints((int) points);
				}
			});
		}
	}

	@Override
	public void launch() {
		ElmeLinWall.openWall();
	}
}
