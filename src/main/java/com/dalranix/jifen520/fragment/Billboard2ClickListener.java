/*
 * Forwards a click to the owning MoreFragment's openBillboard with 2, which becomes the intent's
 * TITLE extra.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class Billboard2ClickListener implements View.OnClickListener {
  final private MoreFragment owner;

  Billboard2ClickListener(MoreFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openBillboard(2);
  }
}
