/*
 * Click handler for the save button that hands the work to the activity's submitAccount.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

class AccountSettingsSaveListener implements View.OnClickListener {
	final AccountSettingsActivity activity;

	AccountSettingsSaveListener(AccountSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitAccount();
	}
}
