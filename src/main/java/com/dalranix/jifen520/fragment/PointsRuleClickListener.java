/*
 * Forwards a click to the owning MoreFragment's openPointsRule, which shows the points rules in
 * BaseWebActivity.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class PointsRuleClickListener implements View.OnClickListener {
  final private MoreFragment owner;

  PointsRuleClickListener(MoreFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openPointsRule();
  }
}
