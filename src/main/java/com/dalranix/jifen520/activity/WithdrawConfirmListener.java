package com.dalranix.jifen520.activity;

import android.content.DialogInterface;

/**
 * Handles the dialog's positive button. It only closes the dialog and finishes the activity, with
 * no withdraw call.
 */
class WithdrawConfirmListener implements android.content.DialogInterface.OnClickListener {
    final WithdrawClickListener clickListener;

    WithdrawConfirmListener( WithdrawClickListener withdrawclicklistener )
    {
        clickListener = withdrawclicklistener;
    }

    @Override
    public void onClick( DialogInterface dialoginterface, int i )
    {
        dialoginterface.cancel();
        // Finishing goes through the outer listener's activity reference.
        clickListener.activity.finish();
    }
}
