/*
 * Bridges an offer-wall SDK into the app's Plugin interface, so points earned on the wall move
 * into the app's own balance. init starts the SDK and spends any balance already on the wall
 * without crediting it. After that, resume reads the balance and spends it through spendPoints. A
 * confirmed spend posts a Message to handler, which calls rewardPoints to submit the amount to
 * ChannelManager and show a toast. firstQuery is the shared state that keeps resume idle until the
 * first query answers.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.adwalker.wall.init.AdWalkerListener;
import com.adwalker.wall.platform.AdScoreWallSDK;
import com.adwalker.wall.platform.AdWalker;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Xinyun implements Plugin{
	
	Context context = MainActivity.getContext();
	/**
	 * Stays true until the first getScore in init answers, whether it succeeds or fails. Until
	 * then resume does nothing, so a balance left at startup is never credited.
	 */
	boolean firstQuery = true;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds this plugin, so
	 * rewardPoints runs there whatever thread the SDK callback uses.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			int point = msg.arg1; 
			rewardPoints(point);
		}
	};
	
	/**
	 * Zero or negative amounts are dropped. For example, 50 submits 50 under xinyun with a 0.0
	 * value, and the toast shows 50 between the two string resources.
	 */
	final void rewardPoints(int points) {
		if(points > 0){
			ChannelManager cm = ChannelManager.getInstance(context);
			cm.submitBalance(getName(), 0.0, points, this);
			Toast.makeText(context, context.getResources().getString(R.string.jifen) + points +context.getResources().getString(R.string.jifen2), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public String getName() {
		return "xinyun";
	}
	

	public void spendPoints(final int point) {
		if(point <= 0)
			return;
		final Message msg = new Message();
		msg.arg1 = point;
		// Points are credited only after the SDK confirms the spend. On callFailed nothing is
		// credited and the balance stays on the wall for the next resume.
		AdScoreWallSDK.instance().consumeScore(context, new AdWalkerListener() {
			
			@Override
			public void consumeSucess(int arg0, int arg1, String arg2) {
				handler.sendMessage(msg);
			}
			
			@Override
			public void callFailed(int arg0, String arg1) {
				
			}
		}, point);
	}

	@Override
	public void init() {
		AdWalker.instance().init(context,"YOUR_APP_KEY", "");
		AdScoreWallSDK.instance().getScore(context, new AdWalkerListener() {
			
			@Override
			public void callFailed(int arg0, String arg1) {
				firstQuery = false;
			}
			
			@Override
			public void getSucess(int point, String msg) {
				firstQuery = false;
				if(point > 0){
					// consume the existing balance without crediting it
					AdScoreWallSDK.instance().consumeScore(context, new AdWalkerListener() {
						
						@Override
						public void callFailed(int arg0, String arg1) {
							
						}
						
						@Override
						public void consumeSucess(int arg0, int arg1, String arg2) {
							
						}
					}, point);
					
				}
			}
		});
	}

	@Override
	public void destroy() {
		AdWalker.instance().release();
	}

	@Override
	public void resume() {
		if(!firstQuery){
			AdScoreWallSDK.instance().getScore(context, new AdWalkerListener() {
				
				@Override
				public void callFailed(int arg0, String arg1) {
					
				}
				
				@Override
				public void getSucess(int point, String msg) {
					spendPoints(point);
				}
			});
		}
	}

	@Override
	public void launch() {
		AdScoreWallSDK.instance().showScoreWall(context,new AdWalkerListener() {
			
			@Override
			public void AdActivating(int arg0, int arg1, String arg2) {
				
			}
		});
	}
}
