/*
 * Moves an offer SDK's score into the app's balance. init removes any score already present
 * without crediting it. After that, each resume reads the score, subtracts it, and credits the
 * same amount once the subtraction is confirmed. resume does nothing while firstRun is true, and
 * firstRun stays true until init's read answers, whether it succeeds or fails.
 */
package com.dalranix.jifen520.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.immob.sdk.AdUtility;
import cn.immob.sdk.listener.AdUtilityListener;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Limei implements Plugin {
	Context context=MainActivity.getInstance();
	Intent intent=null;
	boolean firstRun=true;
	
	/**
	 * Only positive amounts are reported, under this plugin's name, with a short Toast that puts
	 * the number between two string resources.
	 */
	final void rewardPoints(int points)
	{
		if(points>0)
		{
			ChannelManager.getInstance(context).submitBalance(this.getName(), 0, points,this);
			Toast.makeText(context, context.getResources().getString(R.string.points_earned)+points+context.getResources().getString(R.string.points_unit), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public String getName() {
		return "limei";
	}
	
	/**
	 * The Handler is created without a looper, so credits posted from AdUtilityListener callbacks
	 * run on the thread that constructed this plugin.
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
	
	/**
	 * Example: resume reads 30 with code 1, so 30 is subtracted. Only a result code of 2 posts the
	 * prepared message with arg1 30; any other code, or a failure, credits nothing.
	 */
	public void consumePoints(int points)
	{
		if(points>0)
		{
			final Message message=new Message();
			message.arg1=points;
			AdUtility.reducScore("", context, new AdUtilityListener(){
				@Override
				public void onReceiveScore(int code,
						int remainScore) {
					if(code==2)
					{
						handler.sendMessage(message);
					}
				}

				@Override
				public void onReceiveScoreFailed(int code,
						int remainScore) {

				}

			}, points, null);
		}		
	}
	
	@Override
	public void init() {
		AdUtility.getScore("",context, new AdUtilityListener(){
			@Override
			public void onReceiveScore(int code,
					int remainScore) {
				firstRun=false;
				if(remainScore>0)
				{
					AdUtility.reducScore("", context, new AdUtilityListener(){
						@Override
						public void onReceiveScore(int code,
								int remainScore) {

						}

						@Override
						public void onReceiveScoreFailed(int code,
								int remainScore) {

						}

					}, remainScore, null);
				}
			}

			@Override
			public void onReceiveScoreFailed(int code,
					int remainScore) {
				firstRun=false;				
			}
			
		},null);
	}

	@Override
	public void destroy() {

	}

	@Override
	public void resume() {
		if(!firstRun)
		{
			AdUtility.getScore("", context, new AdUtilityListener(){
				@Override
				public void onReceiveScore(int code,
						int remainScore) {
					if(code==1)
					{
						consumePoints(remainScore);
					}

				}

				@Override
				public void onReceiveScoreFailed(int code,
						int remainScore) {

				}

			},null);
		}
		
	}

	@Override
	public void launch() {
		((Activity)context).runOnUiThread(new Runnable(){
			public void run()
			{
				// The Intent is built once and reused on later launches. A failing startActivity
				// is swallowed, and the whole step runs on the UI thread of the Activity behind
				// context.
				if(intent==null)
					intent=new Intent(context, LimeiActivity.class);
				try {
					context.startActivity(intent);
				} catch (Exception e) {

				}

			}
		});
	}

}
