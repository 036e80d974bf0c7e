/*
 * Forwards a click on its view to the owning MoreFragment's openAbout, which opens the about page.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
  final private MoreFragment owner;

  AboutClickListener(MoreFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openAbout();
  }
}
