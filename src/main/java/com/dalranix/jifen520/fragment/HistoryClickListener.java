/*
 * Opens PointsHistoryActivity when the header action text on the home screen is tapped.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.activity.PointsHistoryActivity;

class HistoryClickListener implements  View.OnClickListener{
    final HomeFragment homeFragment;

    HistoryClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Uses MainActivity.getInstance() as the intent's context, like the other home panel
        // listeners.
        Intent intent = new Intent(MainActivity.getInstance(),PointsHistoryActivity.class);
        homeFragment.startActivity(intent);
    }
}
