/*
 * Forwards a click to the owning PointsFragment's openPointsHistory, which starts
 * PointsHistoryActivity.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class PointsHistoryClickListener implements View.OnClickListener {
  final private PointsFragment owner;

  PointsHistoryClickListener(PointsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openPointsHistory();
  }
}
