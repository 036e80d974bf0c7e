/*
 * Turns one withdrawal record into the texts of a history row: status, a description built from
 * amount tier, pay type and status, a signed points change, the account, and the creation time
 * reformatted for display.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.config.OrderStatus;
import com.dalranix.jifen520.config.PayType;
import com.dalranix.jifen520.config.RechargeTier;
import com.dalranix.jifen520.model.WithdrawRecord;

import java.text.ParseException;
import java.util.Date;

class ExchangeHistoryViewHolder {
    public TextView descView;
    public TextView accountView;
    public TextView statusView;
    public TextView timeView;
    public TextView pointsChangeView;
    final ExchangeHistoryActivity activity;

    ExchangeHistoryViewHolder( ExchangeHistoryActivity activity )
    {
        this.activity = activity;
    }

    /**
     * The points change is set only for Pending, Approval and Refund. Other status codes leave it
     * as it was.
     */
    public void bindItem( WithdrawRecord record )
    {
        // record.amount is read as cents to pick the tier, and the same number also appears in the
        // points text below.
        RechargeTier tier = RechargeTier.fromCents(record.amount);
        PayType payType = PayType.fromId(record.accountType);
        // The status view takes a string resource id that WithdrawRecord chooses from the status
        // code.
        statusView.setText(WithdrawRecord.getStatusTextRes(record.status));
        // The description line is the text for the tier and pay-type pair followed by the text for
        // the status suffix.
        descView.setText(activity.getString(WithdrawRecord.getTitleRes(tier, payType))
                + activity.getString(WithdrawRecord.getStatusSuffixRes(record.status)));

        // Example: a pending record with amount 500 shows "-500" followed by the points string,
        // because the points are held while the order is pending.
        if( record.status == OrderStatus.Pending.getCode())
        {
            pointsChangeView.setText("-" + record.amount + activity.getString(R.string.points));
        }
        if( record.status == OrderStatus.Approval.getCode() )
        {
            // An approved order shows "+0": no points come back, unlike a refund.
            pointsChangeView.setText("+0" + activity.getString(R.string.points));
        }
        if( record.status == OrderStatus.Refund.getCode() )
        {
            // A refund returns the same amount, so the sign flips from minus to plus.
            pointsChangeView.setText("+" + record.amount + activity.getString(R.string.points));
        }
        // The account text is a fixed label string followed by the raw account value.
        accountView.setText(activity.getString(R.string.account0) + record.account);
        try
        {
            // Both formats are static fields of ExchangeHistoryActivity, so every row uses the
            // same pair.
            Date date = ExchangeHistoryActivity.inputFormat.parse(record.createdTime);
            timeView.setText(ExchangeHistoryActivity.outputFormat.format(date));
        }
        catch( ParseException e )
        {
            // When the time cannot be parsed the stack trace is printed and timeView keeps its
            // current text.
            e.printStackTrace();
        }
    }

    public void initViews( View view )
    {
        pointsChangeView = (TextView)view.findViewById(R.id.points_change);
        accountView = (TextView)view.findViewById(R.id.account);
        descView = (TextView)view.findViewById(R.id.desc);
        timeView = (TextView)view.findViewById(R.id.date);
        statusView = (TextView)view.findViewById(R.id.status);
    }
}
