/*
 * Moves points from JFQManager into the app's balance. init sets JFQManager up, registers this
 * object as its listener and calls updatePoint(0), and resume spends any positive total. A spend
 * is reported only if reducePoint returns true and a doActionReducePoint callback has already
 * cleared suppressUpdate.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

import elmelin.xiaomai.manager.JFQManager;
import elmelin.xiaomai.manager.PointListen;

public class Xiaomai implements Plugin,PointListen {
	Context context=MainActivity.getInstance();	
	private boolean suppressUpdate=true;
	
	@Override
	public String getName() {
		return "xiaomai";
	}
	
	public void spendPoints(int points)
	{
		if(JFQManager.reducePoint(points))
		{
			// Example: if resume finds 15 before any reduce callback has arrived, 15 is removed
			// but not reported.
			if(!suppressUpdate)
				ChannelManager.getInstance(context).submitBalance(this.getName(), 0, points,this);
		}
	}

	@Override
	public void init() {
		JFQManager.init(context);
		JFQManager.setPointListen(this);
		JFQManager.updatePoint(0);
	}

	@Override
	public void destroy() {
		JFQManager.release();
		

	}

	@Override
	public void resume() {
		int points=JFQManager.selectPoint();
		if(points>0)
			spendPoints(points);
	}

	@Override
	public boolean doActionAddPoint(int points) {
		return false;
	}

	@Override
	public boolean doActionReducePoint(int points) {
		suppressUpdate=false;
		return false;
	}

	@Override
	public boolean doActionUpdatePoint(int points) {
		return false;
	}

	@Override
	public void launch() {
		JFQManager.showXiaomaiOffer(context);
	}

}
