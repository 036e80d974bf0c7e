/*
 * Feeds the advertisement list of its activity to a list view. Each row inflates the
 * list_advertise layout once, keeps an AdvertiseViewHolder in the view's tag, and rebinds that
 * holder on reuse.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.Advertisement;

class AdvertiseAdapter extends BaseAdapter {
    final AdvertiseActivity activity;

    AdvertiseAdapter( AdvertiseActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the list view asks for no rows and getItem is never
        // reached.
        return activity.advertisements != null ? activity.advertisements.size() : 0;
    }

    @Override
    public Object getItem( int position )
    {
        // Valid only for 0 <= position < getCount(). A null list would throw here.
        return activity.advertisements.get(position);
    }

    @Override
    public long getItemId( int position )
    {
        // The row id is the position, so ids follow list order and are not stable across reloads.
        return position;
    }

    @Override
    public View getView( int position, View view, ViewGroup parent )
    {
        AdvertiseViewHolder holder;
        // A null view means no recycled row is available: inflate one and store its holder as the
        // tag, so later reuse skips findViewById.
        if( view == null )
        {
            view = activity.inflater.inflate(R.layout.list_advertise, parent, false);
            holder = new AdvertiseViewHolder( activity );
            holder.initViews(view);
            view.setTag( holder );
        } else
        {
            holder = (AdvertiseViewHolder)view.getTag();
        }
        // Binding runs for new and recycled rows alike, so a reused row shows the item at its
        // current position.
        holder.bindItem( ( Advertisement)getItem(position));
        return view;
    }
}
