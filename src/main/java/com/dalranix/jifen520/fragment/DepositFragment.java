/*
 * Shows the deposit screen: the current balance, four payment-method rows that open
 * DepositAmountActivity, and a list of deposit logs. onCreateView stores the inflater and calls
 * initViews, which wires the views and creates the adapter; only then does loadDepositLogs fill
 * depositLogs from the disk cache or a request. The balance lives in the shared UserInfo.
 * loadBalance runs on view creation and on every onResume, and DepositBalanceHandler stores the
 * reply and calls refreshBalance. A login receiver built in the constructor is registered in
 * onAttach and removed in onDetach.
 */
package com.dalranix.jifen520.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.DepositAmountActivity;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.config.PayType;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.model.UserNotice;
import com.dalranix.jifen520.utils.CacheModel;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONArray;

public class DepositFragment extends BaseFragment implements View.OnClickListener {
  /**
   * Shared with DepositLogViewHolder to parse each log's createdTime, which must have a literal T
   * between date and time and a fractional-seconds part.
   */
  public static SimpleDateFormat logDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
  /**
   * Display form for log rows: month/day followed by a 24-hour hour:minute.
   */
  public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd HH:mm");

  RelativeLayout qbiLayout;
  RelativeLayout alipayLayout;
  RelativeLayout tenpayLayout;
  RelativeLayout phoneChargeLayout;
  LayoutInflater inflater;

  private ProgressBar progressBar;

  private TextView balanceText;
  private ListView logList;
  /**
   * One instance for the fragment's lifetime, so the object registered in onAttach is the same one
   * unregistered in onDetach.
   */
  private BroadcastReceiver loginReceiver;
  DepositLogAdapter adapter;
  /**
   * Both are read by DepositLogAdapter. depositLogs stays null until logs load and becomes null
   * again after a failed load, and the adapter shows null as an empty list.
   */
  List<UserNotice> depositLogs;

  public DepositFragment() {
    super();
    loginReceiver = new DepositLoginReceiver(this);
  }

  /**
   * Formats the stored balance with at most two decimals and no trailing zeros, so 7.0 shows as 7
   * and 3.456 as 3.46. Calls made before initViews has found the balance view do nothing.
   */
  final void refreshBalance() {
    DecimalFormat myFormatter = new DecimalFormat("##.##");
    if (balanceText != null) {
      double balance = UserInfo.getInstance().getBalance();
      balanceText.setText(myFormatter.format(balance) + "");
    }
  }

  /**
   * Listens only for the BroadcastTypeLoggedIn action on the app-local broadcast bus.
   */
  private void registerLoginReceiver() {
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver,
        new IntentFilter("BroadcastTypeLoggedIn"));
  }

  private void unregisterLoginReceiver() {
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
  }


  /**
   * Posts the user id, a fixed version and the channel code, and DepositBalanceHandler receives
   * the reply.
   */
  private void loadBalance() {
    RequestParams params = new RequestParams();
    params.put("userId", UserInfo.getInstance().getUserId());
    params.put("version", "1");
    params.put("AgentCode", AppConfig.channel);
    Log.d("HTTP", "params: " + params.toString());
    HttpHelper.post("http://userapi.app.example/UserAPI.asmx/getUserBalance", params,
        new DepositBalanceHandler(this));
  }

  /**
   * Uses the disk-cached reply when DiskCache has one for this endpoint under the short cache
   * model. Otherwise it requests the logs, and DepositLogsHandler saves the reply to the cache.
   * Both cache branches notify adapter directly, so it must already exist.
   */
  void loadDepositLogs() {
    String userLogs =
        DiskCache.get("http://billboardapi.app.example/DepositAPI.asmx/getAPPDepositLogs",
            CacheModel.CONFIG_CACHE_MODEL_SHORT);
    if (userLogs != null) {
      try {
        depositLogs = UserNotice.parseList(new JSONArray(userLogs));
        adapter.notifyDataSetChanged();
      } catch (Exception ex) {
        DiskCache.remove("http://billboardapi.app.example/DepositAPI.asmx/getAPPDepositLogs");
        depositLogs = null;
        adapter.notifyDataSetChanged();
      }
    } else {
      RequestParams params = new RequestParams();
      params.put("version", "1");
      HttpHelper.post("http://billboardapi.app.example/DepositAPI.asmx/getAPPDepositLogs", params,
          new DepositLogsHandler(this));
    }
  }

  /**
   * Must run before loadDepositLogs, because it creates the adapter that method notifies.
   */
  void initViews(View view) {
    headerText = (TextView) view.findViewById(R.id.header);
    summaryText = (TextView) view.findViewById(R.id.summary);
    actionText = (TextView) view.findViewById(R.id.action_button);
    headerText.setVisibility(View.GONE);
    progressBar = (ProgressBar) view.findViewById(R.id.header_progress_bar);
    qbiLayout = (RelativeLayout) view.findViewById(R.id.fragment_deposit_qbi);
    alipayLayout = (RelativeLayout) view.findViewById(R.id.fragment_deposit_alipay);
    tenpayLayout = (RelativeLayout) view.findViewById(R.id.fragment_deposit_tenpay);
    phoneChargeLayout = (RelativeLayout) view.findViewById(R.id.fragment_deposit_phone);

    titleText = (TextView) view.findViewById(R.id.title);
    titleText.setText(getResources().getString(R.string.title_deposit));
    headerText.setText(getActivity().getResources().getString(R.string.deposit_prompt));
    actionText.setText(getResources().getString(R.string.title_deposit_logs));
    actionText.setVisibility(View.VISIBLE);
    actionText.setOnClickListener(new DepositRecordsClickListener(this));

    balanceText = (TextView) view.findViewById(R.id.balance);
    // The raw double is written first and is replaced a few lines below by the formatted value
    // from refreshBalance.
    balanceText.setText(UserInfo.getInstance().getBalance() + "");
    qbiLayout.setOnClickListener(this);
    alipayLayout.setOnClickListener(this);
    tenpayLayout.setOnClickListener(this);
    phoneChargeLayout.setOnClickListener(this);
    refreshBalance();
    loadBalance();

    logList = (ListView) view.findViewById(R.id.log_items);
    adapter = new DepositLogAdapter(this);
    logList.setAdapter(adapter);
  }



  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.registerLoginReceiver();
  }


  final void onRequestFinished() {}


  @Override
  public void onClick(View v) {
    Intent intent = new Intent(getActivity(), DepositAmountActivity.class);
    if (v.getId() == qbiLayout.getId()) {
      intent.putExtra("accountType", PayType.QBI.getId());
    } else if (v.getId() == alipayLayout.getId()) {
      intent.putExtra("accountType", PayType.Alipay.getId());
    } else if (v.getId() == tenpayLayout.getId()) {
      intent.putExtra("accountType", PayType.Tenpay.getId());
    } else if (v.getId() == phoneChargeLayout.getId()) {
      intent.putExtra("accountType", PayType.PhoneCharge.getId());
    }
    this.startActivity(intent);
  }



  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View mainView = LayoutInflater.from(getActivity()).inflate(R.layout.deposit_fragment, null);
    // Stored before initViews so the adapter created there can inflate rows with it.
    this.inflater = inflater;
    if (getArguments() != null) {
      try {
        getArguments().getString("key");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Order matters: initViews creates adapter, and loadDepositLogs may notify it at once when the
    // cache already holds logs.
    this.initViews(mainView);
    this.loadDepositLogs();
    return mainView;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.unregisterLoginReceiver();
  }

  /**
   * Requests the balance again every time the fragment resumes, including right after it is first
   * created.
   */
  @Override
  public void onResume() {
    super.onResume();
    this.loadBalance();
  }
}
