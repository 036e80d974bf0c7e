/*
 * Shows the points screen: the user's balance and rows that open the exchange, points, invite,
 * account-detail and account-settings screens. onCreateView inflates the layout, and initViews
 * gives each row its own listener class, which calls back into the open methods here. The balance
 * comes from the shared UserInfo. A LoginReceiver built in the constructor is registered in
 * onAttach, removed in onDetach, and calls refreshBalance when the logged-in broadcast arrives.
 */
package com.dalranix.jifen520.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.AccountMyDetailActivity;
import com.dalranix.jifen520.activity.ExchangeHistoryActivity;
import com.dalranix.jifen520.activity.InviteHistoryActivity;
import com.dalranix.jifen520.activity.PointsHistoryActivity;
import com.dalranix.jifen520.model.UserInfo;

import java.text.DecimalFormat;

public class PointsFragment extends BaseFragment {
  private RelativeLayout exchangeLayout;
  private RelativeLayout accountSettingsLayout;
  private RelativeLayout pointsLayout;
  private RelativeLayout accountDetailLayout;
  private RelativeLayout inviteLayout;
  private ProgressBar progressBar;
  private TextView balanceText;
  /**
   * Created once, so the instance registered in onAttach is the same one unregistered in onDetach.
   */
  private BroadcastReceiver loginReceiver;

  public PointsFragment() {
    super();
    loginReceiver = new LoginReceiver(this);
  }


  /**
   * Formats with at most two decimals and drops trailing zeros, so 7.0 shows as 7 and 3.456 as
   * 3.46. Does nothing until initViews has found the balance view.
   */
  final void refreshBalance() {
    DecimalFormat myFormatter = new DecimalFormat("##.##");
    if (balanceText != null) {
      double balance = UserInfo.getInstance().getBalance();
      balanceText.setText(myFormatter.format(balance) + "");
    }
  }

  /**
   * Registered on the app-local broadcast bus for the BroadcastTypeLoggedIn action only.
   */
  private void registerLoginReceiver() {
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver,
        new IntentFilter("BroadcastTypeLoggedIn"));
  }

  private void unregisterLoginReceiver() {
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
  }

  void openExchangeHistory() {
    Intent intent = new Intent(getActivity(), ExchangeHistoryActivity.class);
    this.startActivity(intent);
  }

  void initViews(View view) {
    exchangeLayout = (RelativeLayout) view.findViewById(R.id.fragment_points_exchange_history);
    pointsLayout = (RelativeLayout) view.findViewById(R.id.fragment_points_points_history);
    accountSettingsLayout = (RelativeLayout) view.findViewById(R.id.fragment_points_account);
    accountDetailLayout = (RelativeLayout) view.findViewById(R.id.fragment_points_account_detail);
    inviteLayout = (RelativeLayout) view.findViewById(R.id.fragment_points_invite_history);
    
    progressBar = (ProgressBar) view.findViewById(R.id.header_progress_bar);
    headerText = (TextView) view.findViewById(R.id.header);
    summaryText = (TextView) view.findViewById(R.id.summary);
    titleText = (TextView) view.findViewById(R.id.title);
    headerText.setVisibility(View.GONE);
    titleText.setText(getResources().getString(R.string.title_points));
    balanceText = (TextView) view.findViewById(R.id.balance);
    // Shows the raw double, so a balance of seven reads 7.0 here until a login broadcast makes
    // refreshBalance reformat it.
    balanceText.setText(UserInfo.getInstance().getBalance() + "");
    // The account-settings listener starts its activity itself; the other four rows call back into
    // this fragment.
    exchangeLayout.setOnClickListener(new ExchangeClickListener(this));
    pointsLayout.setOnClickListener(new PointsHistoryClickListener(this));
    accountSettingsLayout.setOnClickListener(new AccountSettingsClickListener(this));
    accountDetailLayout.setOnClickListener(new AccountDetailClickListener(this));
    inviteLayout.setOnClickListener(new InviteClickListener(this));
  }


  void openPointsHistory() {
    Intent intent = new Intent(getActivity(), PointsHistoryActivity.class);
    this.startActivity(intent);
  }


  void openInviteHistory() {
    Intent intent = new Intent(getActivity(), InviteHistoryActivity.class);
    this.startActivity(intent);
  }


  void openAccountDetail() {
    Intent intent = new Intent(getActivity(), AccountMyDetailActivity.class);
    this.startActivity(intent);
  }


  /**
   * Pairs with onDetach, so the receiver is registered only while the fragment is attached to an
   * activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.registerLoginReceiver();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.points_fragment, null);

    if (getArguments() != null) {
      try {
        getArguments().getString("key");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Views are wired here in onCreateView, before the view is returned to be attached.
    this.initViews(view);
    return view;
  }


  @Override
  public void onDetach() {
    super.onDetach();
    this.unregisterLoginReceiver();
  }
}
