/*
 * Opens NoviceTaskActivity when the novice-task panel on the home screen is tapped.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.activity.NoviceTaskActivity;

class NoviceTaskClickListener implements View.OnClickListener{
    final HomeFragment homeFragment;

    NoviceTaskClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // MainActivity.getInstance() supplies the context; the fragment starts the activity.
        Intent intent = new Intent(MainActivity.getInstance(),NoviceTaskActivity.class);
        homeFragment.startActivity(intent);
    }
}
