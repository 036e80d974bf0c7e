/*
 * Forwards a click to the owning PointsFragment's openInviteHistory, which starts
 * InviteHistoryActivity.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class InviteClickListener implements View.OnClickListener {
  final private PointsFragment owner;

  InviteClickListener(PointsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openInviteHistory();
  }
}
