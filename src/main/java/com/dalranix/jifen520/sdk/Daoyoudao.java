/*
 * Connects an AdManager offer wall to the Plugin contract by moving its balance into the app's
 * ChannelManager. init builds the AdManager and queries the balance once; any positive startup
 * balance is spent without credit, and either callback clears firstQuery. After that answer,
 * resume re-queries and consumePoints spends the balance and posts it through the Handler, so
 * awardPoints reports and toasts it on the Handler's thread. launch shows the wall through
 * AdManager.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalranix.jifen520.AdManager;
import com.dalranix.jifen520.BoolCallback;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.ResultCallback;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Daoyoudao implements BoolCallback,Plugin {

	Context context = MainActivity.getInstance();
	AdManager wall;
	/**
	 * Stays true until init's query answers either way; while true, resume does nothing.
	 */
	boolean firstQuery = true;
	private boolean ready = false;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the plugin; each
	 * message carries the amount in arg1.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			int delta = msg.arg1;
			awardPoints(delta);
		}
		
	};

	@Override
	public String getName() {
		return "daoyoudao";
	}
	
	final void awardPoints(int points) {
		if(points > 0) {
			ChannelManager.getInstance(context).submitBalance(getName(), 0.0, 
					points, this);
			Toast.makeText(context, context.getResources().getString(R.string.award_prompt_head) + points 
					+ context.getResources().getString(R.string.award_prompt_tail), 
					Toast.LENGTH_SHORT).show();
			
		}
	}
	
	public void consumePoints(int balance) {
		if (balance>0) {
			// The message is built before spendPoints so the callback posts the exact amount
			// requested, e.g. a balance of 30 gives arg1 = 30.
			final Message msg=new Message();
			msg.arg1 = balance;
			wall.spendPoints(balance, new ResultCallback() {
				
				@Override
				public void onStatus(boolean success, int arg1) {
					// The success flag is not checked here; any status callback posts the message.
					handler.sendMessage(msg);
				}
				
				@Override
				public void onMessage(String arg0) {
				}
			});
		}
	}

	@Override
	public void init() {
        wall = AdManager.init(context, "YOUR_DAOYOUDAO_APP_KEY");
        wall.queryPoints(new ResultCallback() {
			
			@Override
			public void onStatus(boolean success, int balance) {
				firstQuery = false;
				if (balance > 0) {
					// The startup balance is spent here but not passed to awardPoints, so it is
					// not credited.
					wall.spendPoints(balance, new ResultCallback() {
						
						@Override
						public void onStatus(boolean arg0, int arg1) {
						}
						
						@Override
						public void onMessage(String arg0) {
						}
					});
				}
			}
			
			@Override
			public void onMessage(String arg0) {
				firstQuery = false;
			}
		});
	}

	@Override
	public void destroy() {
	}

	@Override
	public void resume() {
		if (!firstQuery) {
			wall.queryPoints(new ResultCallback() {
				
				@Override
				public void onStatus(boolean success, int balance) {
					consumePoints(balance);
				}
				
				@Override
				public void onMessage(String arg0) {
				}
			});
		}
	}

	@Override
	public void launch() {
        AdManager.getInstance(context).showAd(context);
	}

	@Override
	public void onChanged(boolean arg0) {
	}

}
