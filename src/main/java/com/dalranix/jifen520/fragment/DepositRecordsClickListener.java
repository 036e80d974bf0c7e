/*
 * Opens ExchangeHistoryActivity from the deposit screen's action button, the same screen
 * PointsFragment opens for exchange history.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.view.View;

import com.dalranix.jifen520.activity.ExchangeHistoryActivity;
import com.dalranix.jifen520.activity.MainActivity;

class DepositRecordsClickListener implements View.OnClickListener {

  final private DepositFragment owner;

  DepositRecordsClickListener(DepositFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // The context is MainActivity.getInstance(), while the owning fragment performs the start.
    Intent intent = new Intent(MainActivity.getInstance(), ExchangeHistoryActivity.class);
    owner.startActivity(intent);
  }
}
