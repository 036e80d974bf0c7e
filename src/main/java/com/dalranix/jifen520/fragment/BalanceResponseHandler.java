package com.dalranix.jifen520.fragment;

import com.a.a.a.i;
import com.dalranix.jifen520.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

class BalanceResponseHandler extends i {

  final private HomeFragment owner;

  BalanceResponseHandler(HomeFragment holder) {
    owner = holder;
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
    owner.refreshPoints();
    owner.onPlaceholder();
  }

  @Override
  public void a(Throwable arg0, JSONObject arg1) {
    owner.onPlaceholder();
  }
}
