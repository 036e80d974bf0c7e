/*
 * Connects the offer-wall library reached through class a to the Plugin contract. init registers
 * the app id and channel, three class names and a balance listener. The first balance answer
 * clears firstQuery and passes any positive amount to a.a without crediting it. After that, resume
 * asks for the balance again, and consumePoints passes it to a.a and posts it through the Handler
 * from the callback taking a long. awardPoints then reports the amount to ChannelManager and
 * toasts it.
 */
package com.dalranix.jifen520.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenreren.a;
import com.fenreren.t;
import com.fenreren.w;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Dianjoy implements Plugin {

	Context context = MainActivity.getInstance();
	boolean firstQuery = true;

	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			int delta = msg.arg1;
			awardPoints(delta);
		}
		
	};
	
	@Override
	public String getName() {
		return "dianjoy";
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
			// The message is filled before the call so the long-argument callback posts the
			// requested amount, e.g. a balance of 40 gives arg1 = 40.
			final Message msg=new Message();
			msg.arg1 = balance;
			a.a(balance, new w() {
				
				@Override
				public void a(String message) {
				}
				
				@Override
				public void a(long arg0) {
					// Only this branch posts; the String branch leaves the amount uncredited.
					handler.sendMessage(msg);
				}
			});
		}
	}

	@Override
	public void init() {
		// The cast requires the captured context to be an Activity; any other context throws
		// ClassCastException here.
		a.a((Activity) context,
				"YOUR_DIANJOY_APP_ID", AppConfig.channel);
        a.b("com.dalranix.jifen520.sdk.DianLe.MyView");
        a.c("com.dalranix.jifen520.sdk.DianLe.MyNativeView");
        a.a("com.dalranix.jifen520.sdk.DianLe.MyService");
        a.a(new t() {
			
			@Override
			public void a(String arg0) {
				// Either answer ends the startup phase, so resume starts querying afterwards.
				firstQuery = false;
			}
			
			@Override
			public void a(String currency, long balance) {
				firstQuery = false;
				if (balance>0) {
					// The startup balance goes to a.a with empty callbacks, so it is not credited.
					a.a((int) balance, new w() {
						
						@Override
						public void a(String message) {
						}
						
						@Override
						public void a(long arg1) {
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
		if (!firstQuery) {
			a.a(new t() {
				
				@Override
				public void a(String arg0) {
				}
				
				@Override
				public void a(String currency, long balance) {
					// The long is narrowed to int. consumePoints ignores non-positive values.
					consumePoints((int)balance);
				}
			});
		}
	}

	@Override
	public void launch() {
		a.a(context);
	}

}
