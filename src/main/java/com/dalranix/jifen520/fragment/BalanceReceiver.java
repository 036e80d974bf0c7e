/*
 * Refreshes HomeFragment's balance whenever a login or points-changed local broadcast arrives.
 */
package com.dalranix.jifen520.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for both actions by HomeFragment.registerReceivers while the fragment is resumed.
 */
class BalanceReceiver extends BroadcastReceiver{
    final HomeFragment homeFragment;

     BalanceReceiver(HomeFragment homeFragment) {
         super();
         this.homeFragment = homeFragment;
     }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Both actions lead to the same loadBalance request; any other action is ignored.
        if ("BroadcastTypeLoggedIn".equals(intent.getAction())) {
            intent.getStringExtra("message");
            homeFragment.loadBalance();
        }else if("BroadcastTypePointsChanged".equals(intent.getAction())){
            homeFragment.loadBalance();
        }
    }
}
