/*
 * Checks the withdraw form when it is submitted. The account and its confirmation must be
 * non-empty and equal; then, if the balance covers the chosen tier, a dialog asks the user to
 * confirm, otherwise a toast reports the low balance and the screen closes.
 */
package com.dalranix.jifen520.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.UserInfo;

class WithdrawClickListener implements View.OnClickListener {
    final WithdrawsActivity activity;

    WithdrawClickListener( WithdrawsActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        // Checks run in order: empty account, empty confirmation (same message), then mismatch.
        // Only the first failing check is reported.
        if( activity.accountInput.getText().length() == 0 )
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.content_not_empty), Toast.LENGTH_LONG).show();
        }
        else
        if( activity.confirmAccountInput.getText().length() == 0 )
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.content_not_empty), Toast.LENGTH_LONG).show();
        }
        else
        if( !activity.accountInput.getText().toString().equals(activity.confirmAccountInput.getText().toString()) )
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.account1_not_equal_account2), Toast.LENGTH_LONG).show();
        }
        else
        {
            // The submit button stops taking clicks before the dialog or the balance toast, so one
            // submit cannot open two dialogs.
            activity.submitButton.setClickable(false);
            // Example: a tier of 1000 cents passes with a balance of 1000 and fails with 999; the
            // tier's cents are compared directly with the balance.
            if( activity.selectedTier.getCents() <= UserInfo.getInstance().getBalance() )
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getResources().getString(R.string.is_exchange));
                // The button labeled with the cancel string runs WithdrawCancelListener, and the
                // one labeled with the confirm string runs WithdrawConfirmListener.
                builder.setPositiveButton(activity.getResources().getString(R.string.cancel), new WithdrawCancelListener(this));
                builder.setNegativeButton(activity.getResources().getString(R.string.confirm), new WithdrawConfirmListener(this));
                builder.show();
            } else
            {
                Toast.makeText(activity, "您的积分余额不足，去做任务吧亲~~~", Toast.LENGTH_LONG).show();
                // With too little balance no request is sent, and the screen closes right after
                // the toast.
                activity.finish();
            }
        }
    }
}
