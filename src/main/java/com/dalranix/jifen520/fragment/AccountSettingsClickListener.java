/*
 * Starts AccountSettingsActivity when the account row on the points screen is clicked.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.AccountSettingsActivity;
import com.dalranix.jifen520.activity.MainActivity;

class AccountSettingsClickListener implements View.OnClickListener {
  final private PointsFragment owner;

  AccountSettingsClickListener(PointsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // The intent's context is MainActivity.getInstance() rather than the owner's activity, while
    // the start itself goes through the owning PointsFragment.
    Intent intent = new Intent(MainActivity.getInstance(), AccountSettingsActivity.class);
    owner.startActivity(intent);
  }
}
