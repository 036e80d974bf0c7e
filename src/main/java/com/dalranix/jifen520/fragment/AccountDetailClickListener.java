/*
 * Forwards a click to the owning PointsFragment's openAccountDetail, which starts the account
 * detail activity.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class AccountDetailClickListener implements View.OnClickListener {
  final private PointsFragment owner;

  AccountDetailClickListener(PointsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openAccountDetail();
  }
}
