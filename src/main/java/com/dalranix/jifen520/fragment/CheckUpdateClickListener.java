/*
 * Forwards a click to the owning MoreFragment's checkUpdate, which hands the activity to
 * UpdateManager.create.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class CheckUpdateClickListener implements View.OnClickListener {
  final private MoreFragment owner;

  CheckUpdateClickListener(MoreFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.checkUpdate();
  }
}
