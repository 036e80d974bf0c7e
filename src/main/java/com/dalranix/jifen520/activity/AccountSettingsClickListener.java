/*
 * Click listener that closes the account settings screen by finishing its activity when the
 * attached view is tapped.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

class AccountSettingsClickListener implements View.OnClickListener {
    final AccountSettingsActivity activity;

    AccountSettingsClickListener( AccountSettingsActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        activity.finish();
    }
}
