/*
 * Connects a scoring-wall SDK to the Plugin interface, with this object acting as both the plugin
 * and the SDK's listener c. init and destroy start and release the SDK, and resume asks for the
 * balance. The answer arrives in the four-argument a, which credits through ChannelManager and
 * spends through spendPoints.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;

import com.qiang.escore.scorewall.a;
import com.qiang.escore.sdk.widget.c;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Yijifen implements c, Plugin{

	Context context = MainActivity.getContext();

	@Override
	public String getName() {
		return "yijifen";
	}
	
	public void spendPoints(int point) {
		a.a(context).a(context, this, point);
	}

	@Override
	public void init() {
		com.qiang.escore.sdk.a.a(context, null).a("YOUR_APP_ID", "YOUR_APP_KEY", "YOUR_DEV_ID", AppConfig.channel);
	}

	@Override
	public void destroy() {
		com.qiang.escore.sdk.a.a(context, null).a();
	}

	@Override
	public void resume() {
		a.a(context).a(context, this);
	}

	@Override
	public void launch() {
		a.a(context).a(this);
	}

	/**
	 * Balance callback. Code 1 spends balance without crediting it. Code 3 credits earned first
	 * and then spends the same amount. All other codes are ignored.
	 */
	@Override
	public void a(int code, int balance, int earned, String message) {
		if(code == 1 && balance > 0){
			spendPoints(balance);
		}
		// For example, code 3 with earned 20 submits 20 under yijifen and then spends 20, so those
		// points leave the wall once they are credited.
		if(code == 3 && earned > 0){
			ChannelManager cm = ChannelManager.getInstance(context);
			cm.submitBalance(getName(), 0.0, earned, this);
			spendPoints(earned);
		}
	}

	@Override
	public void a(int code, int balance, String message) {
	}
	
	
}
