/*
 * Receives the deposit-log reply for DepositFragment. On success it parses the array into
 * depositLogs and saves the raw JSON in DiskCache under the same endpoint key that loadDepositLogs
 * reads, so a later load can use the cached copy. On failure it clears the list. Both paths notify
 * the adapter and call onRequestFinished.
 */
package com.dalranix.jifen520.fragment;

import com.dalranix.jifen520.model.UserNotice;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONArray;
import org.json.JSONObject;

class DepositLogsHandler extends JsonReplyHandler {
  final private DepositFragment owner;

  DepositLogsHandler(DepositFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(int statusCode, JSONArray response) {
    owner.depositLogs = UserNotice.parseList(response);
    DiskCache.save(response.toString(),
        "http://billboardapi.app.example/DepositAPI.asmx/getAPPDepositLogs");
    owner.adapter.notifyDataSetChanged();
    owner.onRequestFinished();
  }

  @Override
  public void onFailure(Throwable error, JSONObject errorResponse) {
    owner.depositLogs = null;
    owner.adapter.notifyDataSetChanged();
    owner.onRequestFinished();
  }
}
