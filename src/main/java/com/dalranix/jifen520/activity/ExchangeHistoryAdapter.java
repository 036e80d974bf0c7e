package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.WithdrawRecord;

/**
 * Adapter over activity.records. A null list counts as 0 rows.
 */
class ExchangeHistoryAdapter extends BaseAdapter {
    final ExchangeHistoryActivity activity;

    ExchangeHistoryAdapter( ExchangeHistoryActivity exchangehistoryactivity )
    {
        activity = exchangehistoryactivity;
    }

    @Override
    public int getCount()
    {
        int i;
        if( activity.records != null )
            i = activity.records.size();
        else
            i = 0;
        return i;
    }

    @Override
    public Object getItem( int i )
    {
        // Valid only for 0 <= i < getCount(). A null list would throw here.
        return activity.records.get(i);
    }

    @Override
    public long getItemId( int i )
    {
        return i;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewgroup )
    {
        ExchangeHistoryViewHolder holder;
        View returnView;
        // A recycled row reuses the holder from its tag. A new row inflates the layout and
        // attaches a holder.
        if( view == null )
        {
            returnView = activity.inflater.inflate(R.layout.cell_history, viewgroup, false);
            holder = new ExchangeHistoryViewHolder( activity );
            holder.initViews(returnView);
            returnView.setTag(holder);
        } else
        {
            returnView = view;
            holder = (ExchangeHistoryViewHolder )returnView.getTag();
        }
        holder.bindItem( (WithdrawRecord)getItem(i) );
        return returnView;
    }
}
