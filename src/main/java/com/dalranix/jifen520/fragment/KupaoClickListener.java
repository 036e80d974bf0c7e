/*
 * Opens KupaoActivity when the kupao shortcut panel on the home screen is tapped.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.KupaoActivity;
import com.dalranix.jifen520.activity.MainActivity;

class KupaoClickListener implements  View.OnClickListener{
    final HomeFragment homeFragment;

    KupaoClickListener(HomeFragment homeFragment) {
        this.homeFragment =homeFragment;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from MainActivity.getInstance() and started through the fragment.
        Intent intent = new Intent(MainActivity.getInstance(),KupaoActivity.class);
        homeFragment.startActivity(intent);
    }
}
