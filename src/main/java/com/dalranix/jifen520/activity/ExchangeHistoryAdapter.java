/*
 * Feeds the activity's withdrawal records to a list view. Rows are inflated from cell_history once
 * and reused through an ExchangeHistoryViewHolder kept in each view's tag.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.WithdrawRecord;

class ExchangeHistoryAdapter extends BaseAdapter {
    final ExchangeHistoryActivity activity;

    ExchangeHistoryAdapter( ExchangeHistoryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        // records is null before a load and after a failed one, and both cases count as zero rows.
        return activity.records != null ? activity.records.size() : 0;
    }

    @Override
    public Object getItem( int position )
    {
        // Valid only for 0 <= position < getCount(). A null list would throw here.
        return activity.records.get(position);
    }

    @Override
    public long getItemId( int position )
    {
        return position;
    }

    @Override
    public View getView( int position, View view, ViewGroup parent )
    {
        ExchangeHistoryViewHolder holder;
        // Only a new row is inflated and gets a holder; a recycled row reuses the holder in its
        // tag.
        if( view == null )
        {
            view = activity.inflater.inflate(R.layout.cell_history, parent, false);
            holder = new ExchangeHistoryViewHolder( activity );
            holder.initViews(view);
            view.setTag(holder);
        } else
        {
            holder = (ExchangeHistoryViewHolder )view.getTag();
        }
        // Every call rebinds the holder, so a recycled row shows the record at its current
        // position.
        holder.bindItem( (WithdrawRecord)getItem(position) );
        return view;
    }
}
