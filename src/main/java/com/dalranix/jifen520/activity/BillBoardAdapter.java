/*
 * Feeds the activity's ranking list to a list view. Rows are inflated from list_cell_billboard
 * once and reused through a BillBoardViewHolder stored in the view's tag.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.RankingEntry;

class BillBoardAdapter extends BaseAdapter {
    final BillBoardActivity activity;

    BillBoardAdapter( BillBoardActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        // A null rankingList, as left by a failed request, counts as zero rows.
        return activity.rankingList != null ? activity.rankingList.size() : 0;
    }

    @Override
    public Object getItem( int position )
    {
        // Valid only for 0 <= position < getCount(). A null list would throw here.
        return activity.rankingList.get(position);
    }

    @Override
    public long getItemId( int position )
    {
        return position;
    }

    @Override
    public View getView( int position, View view, ViewGroup parent )
    {
        BillBoardViewHolder holder;
        // A non-null view is a recycled row, and its tag already holds the holder made when it was
        // inflated.
        if( view != null )
        {
            holder = (BillBoardViewHolder)view.getTag();
        } else
        {
            view = activity.inflater.inflate(R.layout.list_cell_billboard, parent, false);
            holder = new BillBoardViewHolder( activity );
            holder.initViews( view );
            view.setTag(holder);
        }
        // Binding runs on every call, so the recycled row shows the entry at its current position.
        holder.bindItem( (RankingEntry)getItem(position) );
        return view;

    }
}
