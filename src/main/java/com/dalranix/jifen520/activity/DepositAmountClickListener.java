/*
 * Handles a tap on an amount row. If the balance is too low it shows the item's message; otherwise
 * it opens WithdrawsActivity with the chosen pay type and amount ids and closes the amount screen.
 */
package com.dalranix.jifen520.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalranix.jifen520.model.UserInfo;

class DepositAmountClickListener implements View.OnClickListener {
    final DepositAmountViewHolder holder;

    DepositAmountClickListener( DepositAmountViewHolder holder )
    {
        this.holder = holder;
    }

    @Override
    public void onClick( View view )
    {
        // The balance is compared with the item value times 100. Example: for a value of 5, a
        // balance of 499 shows the toast and a balance of 500 goes on.
        if( UserInfo.getInstance().getBalance() < holder.item.getValue() * 100 )
        {
            // The second argument is whatever getDescRes() returns.
            Toast.makeText(view.getContext(), holder.item.getDescRes(), Toast.LENGTH_LONG).show();
        } else
        {
            Intent intent = new Intent( view.getContext(), WithdrawsActivity.class );
            // Both extras are ids, so WithdrawsActivity receives plain numbers instead of objects.
            intent.putExtra("accountType", holder.activity.payType.getId());
            intent.putExtra("exchangeAmountType", holder.item.getAmount().getId());
            holder.activity.startActivity(intent);
            // The amount screen finishes after the new one starts, so going back skips it.
            holder.activity.finish();
        }
    }
}
