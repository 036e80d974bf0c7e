/*
 * Opens PromoteActivity when the promote panel on the home screen is tapped.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.activity.PromoteActivity;

class PromoteClickListener implements View.OnClickListener{
    final HomeFragment homeFragment;

    PromoteClickListener(HomeFragment homeFragment) {
        this.homeFragment =homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Built with MainActivity.getInstance() as context and started through the fragment, like
        // the other panel listeners.
        Intent intent = new Intent(MainActivity.getInstance(),PromoteActivity.class);
        homeFragment.startActivity(intent);
    }
}
