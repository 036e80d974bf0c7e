/*
 * Holds the title and description views of one advertisement row. initViews must run before
 * bindItem, because bindItem writes into the views found there.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.Advertisement;

class AdvertiseViewHolder {
    public TextView descView;
    public TextView titleView;
    final AdvertiseActivity activity;

    AdvertiseViewHolder( AdvertiseActivity activity )
    {
        this.activity = activity;
    }

    public void bindItem( Advertisement advertisement )
    {
        if( advertisement != null )
        {
            // A null name or description leaves the view's current text, which on a recycled row
            // is the text of the item shown there before.
            if( advertisement.name != null )
                titleView.setText(advertisement.name);
            if( advertisement.description != null )
                descView.setText(advertisement.description);
        }
    }

    /**
     * Called once per inflated row by the adapter, and the holder is then kept in the view's tag.
     */
    public void initViews( View view )
    {
        titleView = (TextView)view.findViewById(R.id.item_title);
        descView = (TextView)view.findViewById(R.id.item_subtitle);
    }
}
