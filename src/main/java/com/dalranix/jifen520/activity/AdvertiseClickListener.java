/*
 * Click listener that reloads the advertisement list through the activity.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

class AdvertiseClickListener implements View.OnClickListener {
    final AdvertiseActivity activity;

    AdvertiseClickListener( AdvertiseActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        activity.loadAds();
    }
}
