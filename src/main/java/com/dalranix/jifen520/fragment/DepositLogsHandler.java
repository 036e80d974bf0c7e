package com.dalranix.jifen520.fragment;

import com.a.a.a.i;
import com.dalranix.jifen520.model.UserNotice;
import com.dalranix.jifen520.utils.DiskCache;

import org.json.JSONArray;
import org.json.JSONObject;

class DepositLogsHandler extends i {
  final private DepositFragment owner;

  DepositLogsHandler(DepositFragment owner) {
    this.owner = owner;
  }

  @Override
  public void a(int statusCode, JSONArray jba) {
    owner.depositLogs = UserNotice.parseList(jba);
    DiskCache.save(jba.toString(),
        "http://billboardapi.app.example/DepositAPI.asmx/getAPPDepositLogs");
    owner.adapter.notifyDataSetChanged();
    owner.onLogsChanged();
  }

  @Override
  public void a(Throwable arg0, JSONObject arg1) {
    owner.depositLogs = null;
    owner.adapter.notifyDataSetChanged();
    owner.onLogsChanged();
  }
}
