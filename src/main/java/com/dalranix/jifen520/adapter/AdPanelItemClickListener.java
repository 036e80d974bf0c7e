/*
 * On click, opens the category's channel by passing its code to the ChannelManager obtained for
 * the item's activity.
 */
package com.dalranix.jifen520.adapter;

import android.view.View;

import com.dalranix.jifen520.utils.ChannelManager;

class AdPanelItemClickListener implements View.OnClickListener {
	final AdPanelItem owner;

	AdPanelItemClickListener(AdPanelItem owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ChannelManager.getInstance(owner.activity).openChannel(owner.category.code);
	}
}
