/*
 * Dialog button listener for the withdraw confirmation that dismisses the dialog and closes the
 * withdraw screen.
 */
package com.dalranix.jifen520.activity;

import android.content.DialogInterface;

class WithdrawCancelListener implements DialogInterface.OnClickListener {
    final WithdrawClickListener clickListener;

    WithdrawCancelListener( WithdrawClickListener clickListener )
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        dialog.cancel();
        // The activity comes from the WithdrawClickListener that built the dialog.
        clickListener.activity.finish();
    }
}
