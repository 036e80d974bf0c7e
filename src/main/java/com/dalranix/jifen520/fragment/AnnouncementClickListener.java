/*
 * Forwards a click to the owning MoreFragment's openAnnouncement, which shows the announcement
 * page in a web activity.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

class AnnouncementClickListener implements View.OnClickListener {
  final private MoreFragment owner;

  AnnouncementClickListener(MoreFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.openAnnouncement();
  }
}
