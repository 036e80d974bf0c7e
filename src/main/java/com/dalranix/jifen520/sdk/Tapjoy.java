/*
 * Links an offer SDK to the app's balance. init posts connect to the UI thread, and connect's
 * callbacks set connected and pointsEarned. While connected, resume refreshes the SDK and requests
 * the points total, which arrives in getUpdatePoints. That total is reported only if an earn
 * notice came in since the last update, and any positive total is then spent. launch shows the
 * offers once connected, and otherwise shows a long Toast.
 */
package com.dalranix.jifen520.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyOffersNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

import java.util.Hashtable;

public class Tapjoy implements Plugin,TapjoyNotifier {
	boolean connected=false;
	boolean pointsEarned=false;
	Context context=MainActivity.getInstance();
	String appId="";
	String appSecret="";
	Hashtable<String, String> connectParams=new Hashtable<String, String>();
	
	@Override
	public String getName() {
		return "tapjoy";
	}
	
	final void connect()
	{
		try {
        	// put replaces the value for the same key, so repeated connects do not grow the table.
        	connectParams.put("enable_logging", "true");
        	 TapjoyConnect.requestTapjoyConnect(context, appId, appSecret, connectParams, new TapjoyConnectNotifier(){
        	        @Override
        	        public void connectFail() {

        	        }
					@Override
					public void connectSuccess() {
						connected=true;
					}        	
        	 });
        	 
        	 TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(new TapjoyEarnedPointsNotifier(){
				@Override
				public void earnedTapPoints(int amount) {
					pointsEarned=true;
				}
        		 
        	 });
        } catch (Exception e) {
        	// String.valueOf turns a null message into the text "null" instead of failing.
        	Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();  
        	Log.d("plugin_debug", String.valueOf(e.getMessage()));
        }
	}
	
	public void spendPoints(int points)
	{
		TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(points, new TapjoySpendPointsNotifier(){

			@Override
			public void getSpendPointsResponse(String currencyName,
					int pointTotal) {

				
			}

			@Override
			public void getSpendPointsResponseFailed(String error) {

				
			}
			
		});
	}
	
	@Override
	public void init() {
		((Activity)context).runOnUiThread(new Runnable(){

			@Override
			public void run() {
				connect();
				
			}
			
		});
       
	}

	@Override
	public void destroy() {

	}

	@Override
	public void resume() {
		if(connected)
		{
			 TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(true);
			 TapjoyConnect.getTapjoyConnectInstance().appResume();
			 TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
		}
	}

	@Override
	public void launch() {
		// connected only becomes true in connectSuccess, so offers are never requested before
		// that.
		if(connected)
		{
			 TapjoyConnect.getTapjoyConnectInstance().showOffers(new TapjoyOffersNotifier(){
				@Override
				public void getOffersResponse() {

					
				}

				@Override
				public void getOffersResponseFailed(String error) {

					
				}
				 
			 });
		}
		else
		{
			Toast.makeText(context, "任务尚未加载成功，请稍后再试", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void getUpdatePoints(String currencyName, int points) {
		// Example: an earn notice followed by a total of 50 reports 50 and spends 50, while a
		// total of 50 with no notice just spends 50. The flag is cleared either way.
		if(pointsEarned)
			ChannelManager.getInstance(context).submitBalance(this.getName(), 0, points,this);
		pointsEarned=false;
		if(points>0)
			spendPoints(points);
	}

	@Override
	public void getUpdatePointsFailed(String error) {

		
	}

}
