/*
 * Holds the views of one ranking row and fills them from a RankingEntry. The amount column and its
 * divider are shown only when the activity's boardType is 2.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.RankingEntry;

class BillBoardViewHolder {
    public TextView rankingView;
    public View divider;
    public TextView balanceView;
    public TextView titleView;
    public TextView amountView;
    final BillBoardActivity activity;

    BillBoardViewHolder( BillBoardActivity activity )
    {
        this.activity = activity;
    }

    public void bindItem( RankingEntry entry )
    {
        if( entry != null )
        {
            // Balance and ranking are numbers, so String.valueOf turns them into text; the user
            // name is set only when present.
            balanceView.setText(String.valueOf(entry.balance));
            rankingView.setText(String.valueOf(entry.ranking));
            if( entry.userName != null )
                titleView.setText(entry.userName);
            // Only board type 2 has a fourth column, and it is made visible here. For other types
            // the views keep the visibility of the inflated or recycled row.
            if( activity.boardType == 2 )
            {
                amountView.setText(String.valueOf(entry.amount));
                amountView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up every view that bindItem writes to, including the optional amount column and its
     * divider.
     */
    public void initViews( View view )
    {
        rankingView = (TextView)view.findViewById(R.id.tvRanking);
        balanceView = (TextView)view.findViewById(R.id.tvCount);
        titleView = (TextView)view.findViewById(R.id.tvUserName);
        amountView = (TextView)view.findViewById(R.id.tvcolumn4);
        divider = view.findViewById(R.id.split_column4);
    }
}
