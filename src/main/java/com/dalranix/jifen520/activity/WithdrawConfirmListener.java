/*
 * Dialog button listener that starts the withdrawal through the activity of the
 * WithdrawClickListener that built the dialog.
 */
package com.dalranix.jifen520.activity;

import android.content.DialogInterface;

class WithdrawConfirmListener implements DialogInterface.OnClickListener {
    final WithdrawClickListener clickListener;

    WithdrawConfirmListener( WithdrawClickListener clickListener )
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // The activity is reached through the click listener, which holds the only reference this
        // listener has.
        clickListener.activity.performWithdraw();
    }
}
