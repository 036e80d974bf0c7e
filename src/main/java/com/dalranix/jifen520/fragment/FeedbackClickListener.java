/*
 * Forwards a click to the owning MoreFragment's openFeedback, which opens the feedback page.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
  final private MoreFragment owner;

  FeedbackClickListener(MoreFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openFeedback();
  }
}
