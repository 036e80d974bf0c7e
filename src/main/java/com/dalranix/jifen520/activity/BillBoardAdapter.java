package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.RankingEntry;

/**
 * Adapter over activity.rankingList. A null list counts as 0 rows.
 */
class BillBoardAdapter extends BaseAdapter {
    final BillBoardActivity activity;

    BillBoardAdapter( BillBoardActivity billboardactivity )
    {
        activity = billboardactivity;
    }

    @Override
    public int getCount()
    {
        int i;
        if( activity.rankingList != null )
            i = activity.rankingList.size();
        else
            i = 0;
        return i;
    }

    @Override
    public Object getItem( int i )
    {
        // Valid only for 0 <= i < getCount(). A null list would throw here.
        return activity.rankingList.get(i);
    }

    @Override
    public long getItemId( int i )
    {
        return i;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewgroup )
    {
        View returnView = view;
        BillBoardViewHolder holder;
        // A recycled row reuses the holder stored in its tag. A new row inflates the layout and
        // attaches a holder.
        if( view != null )
        {
            holder = (BillBoardViewHolder)view.getTag();
        } else
        {
            returnView = activity.inflater.inflate(R.layout.list_cell_billboard, viewgroup, false);
            holder = new BillBoardViewHolder( activity );
            holder.initViews( returnView );
            returnView.setTag(holder);
        }
        holder.bindItem( (RankingEntry)getItem(i) );
        return returnView;

    }
}
