/*
 * Opens AdViewActivity for the ad of the clicked cell, passing the Advertisement as the
 * "advertise" extra. It reads the owner's activity and ad when the click happens.
 */
package com.dalranix.jifen520.adapter;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.advertise.AdViewActivity;

class AdItemClickListener implements View.OnClickListener {
	final AdItemView owner;

	AdItemClickListener(AdItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity, AdViewActivity.class);
		intent.putExtra("advertise", owner.advertise);
		owner.activity.startActivity(intent);
	}
}
