/*
 * Forwards a click to the owning PointsFragment's openExchangeHistory, which starts
 * ExchangeHistoryActivity.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class ExchangeClickListener implements View.OnClickListener {
  final private PointsFragment owner;

  ExchangeClickListener(PointsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openExchangeHistory();
  }
}
