/*
 * Builds the "more" screen, a list of rows that each open a page or run an action. onCreateView
 * only inflates the layout. onViewCreated then calls initViews, which looks up the rows, gives
 * each one its own small listener class and fills in the app's version name. Each listener calls
 * back into one method here: most start an activity with URL and TITLE extras, while openBillboard
 * and checkUpdate handle the billboard and update rows.
 */
package com.dalranix.jifen520.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.AboutActivity;
import com.dalranix.jifen520.activity.BillBoardActivity;
import com.dalranix.jifen520.activity.FeedbackActivity;
import com.dalranix.jifen520.activity.HelpActivity;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.base.BaseWebActivity;
import com.dalranix.jifen520.utils.DeviceInfo;
import com.dalranix.jifen520.utils.UpdateManager;

import java.text.SimpleDateFormat;

public class MoreFragment extends BaseFragment {

  private RelativeLayout feedbackLayout;
  private RelativeLayout pointsRuleLayout;
  private RelativeLayout aboutLayout;
  private RelativeLayout helpLayout;
  private RelativeLayout billboard1Layout;
  private RelativeLayout billboard2Layout;
  private RelativeLayout billboard3Layout;
  private RelativeLayout announcementLayout;
  private RelativeLayout otherLayout;
  private RelativeLayout checkUpdateLayout;
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

  public MoreFragment() {
    super();
  }

  /**
   * Hands the hosting activity to UpdateManager.create, which carries out the update check.
   */
  void checkUpdate() {
    UpdateManager.create(getActivity());
  }

  /**
   * The billboard number, 1 to 3 from the three billboard listeners, goes out as an int under the
   * TITLE extra rather than as a title string.
   */
  void openBillboard(int billboardType) {
    Intent intent = new Intent(getActivity(), BillBoardActivity.class);
    intent.putExtra("TITLE", billboardType);
    this.startActivity(intent);
  }


  /**
   * Runs from onViewCreated, so every lookup searches the fully inflated more_fragment layout. A
   * row missing from that layout would make its setOnClickListener call throw a
   * NullPointerException.
   */
  void initViews(View view) {
    headerText = (TextView) view.findViewById(R.id.header);
    summaryText = (TextView) view.findViewById(R.id.summary);
    titleText = (TextView) view.findViewById(R.id.title);
    headerText.setVisibility(View.GONE);
    titleText.setText(getResources().getString(R.string.title_more));
    
    helpLayout = (RelativeLayout) view.findViewById(R.id.fragment_more_help);
    pointsRuleLayout = (RelativeLayout) view.findViewById(R.id.fragment_more_points_rule);
    billboard1Layout = (RelativeLayout) view.findViewById(R.id.fragment_more_billboard_1);
    billboard2Layout = (RelativeLayout) view.findViewById(R.id.fragment_more_billboard_2);
    billboard3Layout = (RelativeLayout) view.findViewById(R.id.fragment_more_billboard_3);
    aboutLayout = (RelativeLayout) view.findViewById(R.id.fragment_more_about);
    feedbackLayout = (RelativeLayout) view.findViewById(R.id.fragment_more_feedback);
    announcementLayout = (RelativeLayout) view.findViewById(R.id.fragment_more_announcement);
    otherLayout = (RelativeLayout) view.findViewById(R.id.fragment_more_other_apps);
    checkUpdateLayout = (RelativeLayout) view.findViewById(R.id.fragment_more_check_update);
    
    feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
    aboutLayout.setOnClickListener(new AboutClickListener(this));
    helpLayout.setOnClickListener(new HelpClickListener(this));
    pointsRuleLayout.setOnClickListener(new PointsRuleClickListener(this));
    billboard1Layout.setOnClickListener(new Billboard1ClickListener(this));
    billboard2Layout.setOnClickListener(new Billboard2ClickListener(this));
    billboard3Layout.setOnClickListener(new Billboard3ClickListener(this));
    announcementLayout.setOnClickListener(new AnnouncementClickListener(this));
    checkUpdateLayout.setOnClickListener(new CheckUpdateClickListener(this));
    
    TextView version = (TextView) view.findViewById(R.id.version_name);
    // Reads the version using MainActivity.getInstance() as the context, not this fragment's
    // activity.
    String versionName = DeviceInfo.getVersionName(MainActivity.getInstance());
    version.setText(versionName);
  }

  /**
   * The help, about, feedback, announcement and points-rule openers share one shape: a target
   * activity, a page address under URL and a localized title under TITLE.
   */
  void openHelp() {
    Intent intent = new Intent(getActivity(), HelpActivity.class);
    intent.putExtra("URL", "http://www.app.example/m/xinshou.html");
    intent.putExtra("TITLE", getString(R.string.text_help));
    this.startActivity(intent);
  }

  void openAbout() {
    Intent intent = new Intent(getActivity(), AboutActivity.class);
    intent.putExtra("URL", "http://www.app.example/m/guanyu.html");
    intent.putExtra("TITLE", getString(R.string.text_about));
    this.startActivity(intent);
  }

  void openFeedback() {
    Intent intent = new Intent(getActivity(), FeedbackActivity.class);
    intent.putExtra("URL", "http://www.app.example/m/fankui.html");
    intent.putExtra("TITLE", getString(R.string.text_feedback));
    this.startActivity(intent);
  }


  /**
   * Announcement and points rules go straight to BaseWebActivity instead of a dedicated activity.
   */
  void openAnnouncement() {
    Intent intent = new Intent(getActivity(), BaseWebActivity.class);
    intent.putExtra("URL", "http://www.app.example/m/gonggao.html");
    intent.putExtra("TITLE", getString(R.string.text_announcement));
    this.startActivity(intent);
  }


  void openPointsRule() {
    Intent intent = new Intent(getActivity(), BaseWebActivity.class);
    intent.putExtra("URL", "http://www.app.example/m/rules.html");
    intent.putExtra("TITLE", getString(R.string.text_points));
    this.startActivity(intent);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; the view is wired later in onViewCreated rather than here.
    View view = inflater.inflate(R.layout.more_fragment, null);

    if (getArguments() != null) {
      try {
        getArguments().getString("key");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return view;
  }

  /**
   * Receives the view that onCreateView returned, so initViews works on a complete layout.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    this.initViews(view);
  }
}
