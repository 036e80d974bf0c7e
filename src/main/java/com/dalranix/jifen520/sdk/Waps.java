/*
 * Credits counts reported through d listeners to the app's balance. init registers a d listener
 * whose callbacks clear firstRun. Any positive count from its two-argument callback is passed
 * straight to another a call without being credited, and resume waits until firstRun is cleared.
 * Later resumes forward the reported count to spendPoints, whose listener posts a prepared message
 * to handler, so rewardPoints runs on the thread that created this object.
 */
package com.dalranix.jifen520.sdk;

import android.a.a.a;
import android.a.a.d;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Waps implements Plugin {
	Context context=MainActivity.getInstance();
	private int cachedPoints=-1;
	boolean firstRun=true;
	
	@Override
	public String getName() {
		return "waps";
	}
	
	final void rewardPoints(int points)
	{
		if(points>0)
		{
			ChannelManager.getInstance(context).submitBalance(this.getName(), 0, points,this);
			Toast.makeText(context, context.getResources().getString(R.string.points_earned)+points+context.getResources().getString(R.string.points_unit), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * The Handler is built without a looper, so its messages run on the constructing thread.
	 */
	Handler handler=new Handler()
	{
		@Override
		public void handleMessage(Message message)
		{
			int points=message.arg1;
			rewardPoints(points);
		}
	};
	
	public void spendPoints(int points)
	{
		if(points>0)
		{
			final Message message=new Message();
			message.arg1=points;
			// Example: resume reports 40, so message.arg1 is 40 and the two-argument callback
			// posts it. rewardPoints(40) then credits 40, the requested amount rather than the
			// callback's total.
			a.a(context).a(points, new d(){
				@Override
				public void a(String msg, int total) {
					   handler.sendMessage(message);
				}

				@Override
				public void a(String msg) {
				}
				
			});
		}
	}

	@Override
	public void init() {
		a.a(context);
	    a.a(context).a(new d(){
	    	
			@Override
			public void a(String msg, int points) {	
				firstRun=false;
				if(points>0)
				{
				  a.a(context).a(points, new d(){
						@Override
						public void a(String msg, int points) {
							
						}

						@Override
						public void a(String msg) {
							
						}
						
					  
				  });
				}
			}

			@Override
			public void a(String msg) {
				firstRun=false;
				
				
			}
		});
	}

	@Override
	public void destroy() {
		a.a(context).b();
	}

	@Override
	public void resume() {
		if(!firstRun)
		{
			  a.a(context).a(new d(){
					@Override
					public void a(String msg, int points) {
						spendPoints(points);
					}

					@Override
					public void a(String msg) {
						
					}
					
				  
			  });
		}
	}

	@Override
	public void launch() {
		a.a(context).b(context);
	}

}
