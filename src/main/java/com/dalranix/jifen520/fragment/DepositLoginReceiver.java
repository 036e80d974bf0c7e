/*
 * Redraws DepositFragment's balance text from the value already stored in UserInfo when the
 * logged-in broadcast arrives. No request is made.
 */
package com.dalranix.jifen520.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DepositLoginReceiver extends BroadcastReceiver {
  final private DepositFragment owner;

  DepositLoginReceiver(DepositFragment owner) {
    this.owner = owner;
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    intent.getStringExtra("message");
    // Acts only on the BroadcastTypeLoggedIn action.
    if ("BroadcastTypeLoggedIn".equals(intent.getAction())) {
      owner.refreshBalance();
    }
  }
}
