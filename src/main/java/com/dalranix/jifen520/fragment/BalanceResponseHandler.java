/*
 * Handles the balance reply for a HomeFragment. On success it stores the reply's balance in the
 * shared UserInfo and asks the fragment to refresh, and both outcomes end with onRequestFinished.
 */
package com.dalranix.jifen520.fragment;

import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONException;
import org.json.JSONObject;

class BalanceResponseHandler extends JsonReplyHandler {

  final private HomeFragment owner;

  BalanceResponseHandler(HomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(int statusCode, JSONObject response) {
    double balance = 0;
    // If the balance key is missing or not numeric, the stored balance stays unchanged, but the
    // refresh and finish calls still run.
    try {
      balance = response.getDouble("balance");
      UserInfo.getInstance().setBalance(balance);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    owner.refreshPoints();
    owner.onRequestFinished();
  }

  @Override
  public void onFailure(Throwable error, JSONObject errorResponse) {
    owner.onRequestFinished();
  }
}
