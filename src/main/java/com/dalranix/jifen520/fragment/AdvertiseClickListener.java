/*
 * Opens AdvertiseActivity when the home screen's advertise panel is tapped.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.AdvertiseActivity;
import com.dalranix.jifen520.activity.MainActivity;

class AdvertiseClickListener implements View.OnClickListener{
    final HomeFragment homeFragment;

    AdvertiseClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // The intent's context comes from MainActivity.getInstance() rather than the fragment's
        // own activity, and the fragment starts it.
        Intent intent = new Intent(MainActivity.getInstance(),AdvertiseActivity.class);
        homeFragment.startActivity(intent);
    }
}
