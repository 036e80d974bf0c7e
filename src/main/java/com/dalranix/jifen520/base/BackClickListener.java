/*
 * Click handler that finishes the BaseActivity it was built with.
 */
package com.dalranix.jifen520.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final BaseActivity activity;

  BackClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }

}
