package com.dalranix.jifen520.activity;

import android.content.DialogInterface;

/**
 * Handles the dialog's negative button, which is the path that calls performWithdraw.
 */
class WithdrawCancelListener implements android.content.DialogInterface.OnClickListener {
    final WithdrawClickListener clickListener;

    WithdrawCancelListener( WithdrawClickListener withdrawclicklistener )
    {
        clickListener = withdrawclicklistener;
    }

    @Override
    public void onClick( DialogInterface dialoginterface, int i )
    {
        // The dialog is not cancelled explicitly here.
        clickListener.activity.performWithdraw();
    }
}
