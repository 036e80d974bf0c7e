/*
 * Click handler that leaves the wall for the system wireless settings screen so a network can be
 * turned on.
 */
package com.dalranix.jifen520;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * "设置网络": 打开系统的网络设置.
 */
final class SettingsClickListener implements View.OnClickListener {
	final AdActivity activity;

	SettingsClickListener(AdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
