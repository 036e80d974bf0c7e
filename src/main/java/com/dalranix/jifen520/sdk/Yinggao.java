/*
 * Ties an offer-wall SDK to the Plugin interface. init registers this object as the add-score
 * listener, so each award reaches addScoreSucceed and is submitted to ChannelManager. launch opens
 * the wall and asks for the total, which spendPoints then takes off the wall. destroy and resume
 * do nothing.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;
import com.solretix.android.offers.AddScoreListener;
import com.solretix.android.offers.AdManager;
import com.solretix.android.offers.SpendScoreListener;
import com.solretix.android.offers.TotalScoreListenter;

public class Yinggao implements Plugin, AddScoreListener{

	Context context = MainActivity.getContext();
	@Override
	public String getName() {
		return "yinggao";
	}
	
	
	public void spendPoints(int point) {
		if(point > 0){
			AdManager.spendScore(context, point, new SpendScoreListener() {
				
				@Override
				public void ConsumptionSuccess(int totalscore, int leftscore) {
				}
				
				@Override
				public void ConsumptionLose(String info) {
					
				}
			});
		}
	}
	@Override
	public void init() {
		AdManager.setAddScoreListener(context, this);
	}

	@Override
	public void destroy() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void launch() {
		AdManager.showAdOffers(context);
		// Each launch spends whatever positive total the wall reports, so the wall balance is
		// emptied whenever the wall is opened and the query answers.
		AdManager.getAsyncAllScore(context, new TotalScoreListenter() {
			
			@Override
			public void getTotalSore(int totalscore) {
				if(totalscore > 0){
					spendPoints(totalscore);
				}
			}
		});
	}
	
	@Override
	public void addScoreFaild(String message) {
		
	}
	@Override
	public void addScoreSucceed(int totalScore, int addedScore, String offerName) {
		ChannelManager cm = ChannelManager.getInstance(context);
		// Only addedScore is submitted. The wall balance is not reduced here; that happens when
		// launch next spends the total.
		cm.submitBalance(getName(), 0.0, addedScore, this);
	}
}
