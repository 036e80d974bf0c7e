/*
 * Click listener for the daily sign button. It disables the button first, so it cannot be pressed
 * again while the sign request runs, then asks the activity to sign.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

class SignClickListener implements View.OnClickListener {
    final SignActivity activity;

    SignClickListener( SignActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        // The button stays disabled until the activity's handler gets message 2.
        activity.signButton.setEnabled(false);
        activity.performSign();
    }
}
