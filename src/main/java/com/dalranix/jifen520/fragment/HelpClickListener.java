/*
 * Forwards a click to the owning MoreFragment's openHelp, which opens the help page.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
  final private MoreFragment owner;

  HelpClickListener(MoreFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openHelp();
  }
}
