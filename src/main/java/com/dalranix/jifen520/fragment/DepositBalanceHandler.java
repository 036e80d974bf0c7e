package com.dalranix.jifen520.fragment;

import com.a.a.a.i;
import com.dalranix.jifen520.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

class DepositBalanceHandler extends i {

  final private DepositFragment owner;

  DepositBalanceHandler(DepositFragment holder) {
    this.owner = holder;
  }

  @Override
  public void a(int statusCode, JSONObject jbo) {
    double balance = 0;
    try {
      balance = jbo.getDouble("balance");
      UserInfo.getInstance().setBalance(balance);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    owner.refreshBalance();
    owner.onLogsChanged();
  }

  @Override
  public void a(Throwable arg0, JSONObject arg1) {
    owner.onLogsChanged();
  }
}
