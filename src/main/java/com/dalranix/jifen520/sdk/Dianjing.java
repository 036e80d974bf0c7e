/*
 * Bridges a points wall to the Plugin contract by tracking its reported balance and crediting only
 * increases. init asks for the balance once, reduces any positive amount on the wall without
 * crediting it, and clears firstQuery. Each later resume queries again and compares the parsed
 * value with lastPoints. A positive difference is posted through the Handler, and awardPoints then
 * reports it to ChannelManager and toasts it. Balances arrive as strings, and one that does not
 * parse as an int is ignored.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pubukeji.integralwall.OWSWallInterface;
import com.pubukeji.integralwall.WallType;
import com.pubukeji.integralwall.callback.PointCallback;
import com.pubukeji.integralwall.callback.ReducePointCallback;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Dianjing implements Plugin {

	Context context = MainActivity.getInstance();
	/**
	 * True until the startup query answers either way; resume skips its query while it is set.
	 */
	boolean firstQuery = true;
	/**
	 * Starts at 0, so the first resume reading is credited in full. A failed startup query sets
	 * it to -1: the old balance was not reduced, so the first reading only sets the base.
	 */
	int lastPoints = 0;

	/**
	 * Runs awardPoints with the delta from resume on the looper of the thread that built the
	 * plugin.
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
		return "dianjing360";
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

	@Override
	public void init() {
        OWSWallInterface.requestUserPoint(context,
				new PointCallback() {
					
					@Override
					public void onSucess(String points) {
						firstQuery = false;
						try {
							// If the startup text does not parse, firstQuery is still false and
							// lastPoints stays 0, so nothing is reduced.
							int pointsValue = Integer.parseInt(points);
							
							if (pointsValue>0) {
					            // The reduction result is ignored, and lastPoints stays 0 whether
					            // or not the reduction succeeds.
					            OWSWallInterface.requestUserReducePoint(context, pointsValue, new ReducePointCallback() {
									
									@Override
									public void onSucess(String arg0, String arg1) {
									}
									
									@Override
									public void onFailed(String arg0) {
									}
								});
							}
				        }catch(NumberFormatException e){}
					}
					
					@Override
					public void onFailed(String arg0) {
						firstQuery = false;
						lastPoints = -1;
					}
				});
	}

	@Override
	public void destroy() {
	}

	@Override
	public void resume() {
		if (!firstQuery) {
	        OWSWallInterface.requestUserPoint(context,
					new PointCallback() {
						
						@Override
						public void onSucess(String points) {
							try {
								int pointsValue = Integer.parseInt(points);
								
								// award only the increase since the last query
								if (lastPoints<0) {
									// This branch is reached only after a failed startup query.
									// The first reading becomes the base and nothing is credited,
									// e.g. a reading of 80 sets lastPoints to 80.
									lastPoints = pointsValue;
								} else {
									// Example: lastPoints 50 and a reading of 75 give a delta of
									// 25, which is posted, and 75 becomes the new base. A lower
									// reading leaves the base unchanged, so a later rise is
									// measured from the earlier, higher value.
									int delta = pointsValue-lastPoints;
									if (delta>0) {
										lastPoints = pointsValue;
										Message msg=new Message();
										msg.arg1 = delta;
										handler.sendMessage(msg);
									}
								}
					        } catch(NumberFormatException e){}
						}
						
						@Override
						public void onFailed(String arg0) {
						}
					});
		}
	}

	@Override
	public void launch() {
        OWSWallInterface.requestOpenOWSWall(context,
                WallType.INTEGRAL_WALL, false);
	}

}
