/*
 * Opens SignActivity when the sign panel on the home screen is tapped.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.activity.SignActivity;

class SignClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    SignClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // The intent's context is MainActivity.getInstance(), and the fragment starts it.
        Intent intent = new Intent(MainActivity.getInstance(),SignActivity.class);
        homeFragment.startActivity(intent);
    }
}
