/*
 * Wires a DianJinPlatform offer wall into the Plugin contract. init initialises the platform,
 * hides its floating view and registers this object as the app-active listener. onSuccess then
 * reports the points to ChannelManager, toasts them and consumes the same amount on the platform.
 * resume reads the platform balance directly and consumes any positive amount without reporting
 * it. onError shows the message for codes 0 to 3.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.widget.Toast;

import com.bodong.dianjinweb.DianJinPlatform;
import com.bodong.dianjinweb.listener.AppActiveListener;
import com.bodong.dianjinweb.listener.ConsumeListener;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Dianjin implements AppActiveListener,Plugin {

	Context context = MainActivity.getInstance();
	
	@Override
	public String getName() {
		return "dianjin";
	}

	public void consumePoints(int points) {
		if(points > 0) {
			DianJinPlatform.consume(context, points, new ConsumeListener() {
				
				@Override
				public void onSuccess() {
				}
				
				@Override
				public void onError(int arg0, String arg1) {
				}
			});
		}
	}
	
	@Override
	public void init() {
		DianJinPlatform.initialize(context,42145,"YOUR_DIANJIN_APP_KEY");
		DianJinPlatform.hideFloatView(context);
		DianJinPlatform.setAppActivedListener(this);
	}

	@Override
	public void destroy() {
		DianJinPlatform.destory(context);
	}

	@Override
	public void resume() {
		 // A balance found here is consumed but not reported to ChannelManager, unlike the amount
		 // passed to onSuccess.
		 long points = DianJinPlatform.getBalance(context);
		 if(points > 0) {
			 consumePoints((int)points);
		 }
	}

	@Override
	public void launch() {
        DianJinPlatform.showOfferWall(context);
	}

	@Override
	public void onError(int code, String message) {
		// Codes 0 to 3 all show the same toast; any other code falls through the switch and
		// nothing is shown.
		switch (code) {
		case 1:
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			break;
		case 0:
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			break;
		}
	}

	@Override
	public void onSuccess(long points) {
		// points is narrowed to int for reporting and consuming, while the toast concatenates the
		// original long value.
		ChannelManager.getInstance(context).submitBalance(getName(), 0.0, 
				(int)points, this);
		Toast.makeText(context, context.getResources().getString(R.string.award_prompt_head) + points 
				+ context.getResources().getString(R.string.award_prompt_tail), 
				Toast.LENGTH_SHORT).show();
		consumePoints((int)points);
	}

}
