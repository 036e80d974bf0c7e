package com.dalranix.jifen520.fragment;

import com.a.a.a.i;
import com.dalranix.jifen520.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

class DepositBalanceHandler extends i {

  final private DepositFragment owner;

  DepositBalanceHandler(DepositFragment owner) {
    this.owner = owner;
  }

  @Override
  public void a(int statusCode, JSONObject response) {
    double balance = 0;
    try {
      balance = response.getDouble("balance");
      UserInfo.getInstance().setBalance(balance);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    owner.refreshBalance();
    owner.onRequestFinished();
  }

  @Override
  public void a(Throwable error, JSONObject errorResponse) {
    owner.onRequestFinished();
  }
}
