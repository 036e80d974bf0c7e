package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.Advertisement;

/**
 * Adapter over activity.advertisements. The list is read on every call, so replacing it plus
 * notifyDataSetChanged is enough.
 */
class AdvertiseAdapter extends BaseAdapter {
    final AdvertiseActivity activity;

    AdvertiseAdapter( AdvertiseActivity advertiseactivity )
    {
        activity = advertiseactivity;
    }

    @Override
    public int getCount()
    {
        int i;
        // A null list counts as empty, so the list view never calls getItem in that case.
        if( activity.advertisements != null )
            i = activity.advertisements.size();
        else
            i = 0;
        return i;
    }

    @Override
    public Object getItem( int i )
    {
        // Valid only for 0 <= i < getCount(). A null list would throw here.
        return activity.advertisements.get(i);
    }

    @Override
    public long getItemId( int i )
    {
        return i;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewgroup )
    {
        AdvertiseViewHolder holder;
        // A new row is inflated only when there is no view to reuse. Reused rows carry their
        // holder in the tag.
        if( view == null )
        {
            view = activity.inflater.inflate(R.layout.list_advertise, viewgroup, false);
            holder = new AdvertiseViewHolder( activity );
            holder.initViews(view);
            view.setTag( holder );
        } else
        {
            holder = (AdvertiseViewHolder)view.getTag();
        }
        holder.bindItem( ( Advertisement)getItem(i));
        return view;
    }
}
