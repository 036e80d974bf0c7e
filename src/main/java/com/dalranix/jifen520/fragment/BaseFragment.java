/*
 * Common base for the app's fragments. It holds the header, action, title and summary text views
 * that subclasses look up in their own initViews, a tag string, and an empty onRequestFinished
 * hook that reply handlers call when a request ends.
 */
package com.dalranix.jifen520.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalranix.jifen520.R;

public class BaseFragment extends Fragment {
  protected TextView headerText;
  protected TextView actionText;
  protected TextView titleText;
  protected TextView summaryText;
  /**
   * Built from the runtime class, so for a MoreFragment it reads "class
   * com.dalranix.jifen520.fragment.MoreFragment".
   */
  public String fragmentTag;

  public BaseFragment() {
    fragmentTag = this.getClass().toString();
  }

  /**
   * Does nothing here. Reply handlers call it after both success and failure, and DepositFragment
   * overrides it.
   */
  void onRequestFinished() {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.base_fragment, null);

    if (getArguments() != null) {
      try {
        getArguments().getString("key");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return view;
  }
}
