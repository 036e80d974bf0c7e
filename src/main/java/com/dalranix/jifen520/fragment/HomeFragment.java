/*
 * Builds the home screen: a points balance, a row of shortcut panels and a wall of categorized
 * entries loaded from a client list service. initViews wires the panels to their click listeners,
 * draws the entries already held or requests them, and requests the balance. Each onResume
 * registers the balance receiver, refreshes the balance and decides whether to show the
 * novice-task and advertise panels, using a disk cache keyed by each request URL before asking the
 * server. The callback classes in this package write their results back into the package-visible
 * fields here.
 */
package com.dalranix.jifen520.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.adapter.AdPanelBuilder;
import com.dalranix.jifen520.base.App;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.model.Category;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.CacheModel;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.DeviceInfo;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment {
private LinearLayout listContainer;
 private RelativeLayout signLayout;
 private RelativeLayout kupaoLayout;
 /**
  * Package-visible so AdvertiseCheckCallback can change its visibility.
  */
 RelativeLayout advertiseLayout;
 private RelativeLayout promoteLayout;
 /**
  * Package-visible so NoviceTaskCallback can change its visibility.
  */
 RelativeLayout noviceTaskLayout;
  private ProgressBar progressBar ;
   private TextView pointsText;
    /**
     * Set by ClientsCallback; while it is null, initViews requests the client list again.
     */
    List<Category> itemList;

    /**
     * One receiver object serves both broadcast actions, so a single unregister call removes it
     * from both.
     */
    private BroadcastReceiver balanceReceiver = new BalanceReceiver(this);


    /**
     * Formats the balance with at most two decimals and no trailing zeros, so 3.456 shows "3.46"
     * and 10.0 shows "10".
     */
    final void refreshPoints() {
       DecimalFormat df = new DecimalFormat("##.##");
         // pointsText is only set by initViews, so calls made before the view exists are skipped.
         if (pointsText != null) {
             pointsText.setText(""+ df.format(UserInfo.getInstance().getBalance()));
        }

   }

   private void registerReceivers() {
       // Called from onResume and undone in onPause, so balance broadcasts are only handled while
       // the fragment is in the foreground.
       LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                balanceReceiver,
               new IntentFilter("BroadcastTypeLoggedIn"));

      // refresh balance
       LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
               balanceReceiver,
               new IntentFilter("BroadcastTypePointsChanged"));
   }

    private void unregisterReceivers() {
     LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(balanceReceiver);
   }

   @Override
    final void onRequestFinished() {
   }

   /**
    * Sends the channel and the app version code with the request; ClientsCallback stores the reply
    * and calls showItemList.
    */
   private void loadClients(){
		RequestParams params = new RequestParams();

		params.put("version", "1");
		params.put("AgentCode", AppConfig.channel);
		params.put("appVersion", DeviceInfo.getVersionCode(MainActivity.getInstance()) + "");

		HttpHelper.post("http://clientapi.demoservice.example/ClientAPI.asmx/getClientsForApp", params, new ClientsCallback(HomeFragment.this));
   }

    /**
     * Groups categories by positionGroup and renders one panel per group in ascending group order,
     * for example groups 2, 0, 2, 1 give panels 0, 1 and 2, with the two group-2 items together.
     */
    final void showItemList() {
		Map<Integer, List<Category>> groups = new HashMap<Integer, List<Category>>();
        // Starts at 0, so when every group is negative no panel is flagged as the last one.
        int maxGroup = 0;

		for (Category it : itemList) {
			int group = it.positionGroup;
            maxGroup = Math.max(group, maxGroup);
			List<Category> current = null;
			if (groups.containsKey(group)) {
				current = groups.get(group);
			} else {
				current = new ArrayList<Category>();
			}
			current.add(it);
			groups.put(group, current);
		}

		// sort groups
		TreeMap<Integer, List<Category>> groupMap = new TreeMap<Integer, List<Category>>(groups);
		for(Map.Entry<Integer, List<Category>> entry: groupMap.entrySet()){
            List<Category> subItems = entry.getValue();

			// The second argument is true only for the panel of the highest group.
			AdPanelBuilder panelBuilder = new AdPanelBuilder(subItems, maxGroup == entry.getKey());
			panelBuilder.render(listContainer);
		}
   }

   /**
    * Called from initViews, onResume and BalanceReceiver; the reply goes to
    * BalanceResponseHandler.
    */
   final void loadBalance() {
      // request params
      RequestParams params = new RequestParams();
      params.put("userId", UserInfo.getInstance().getUserId());
      params.put("version", "1");
      Log.d("HTTP", "params: " + params.toString());

      HttpHelper.post("http://userapi.demoservice.example/UserAPI.asmx/getUserBalance", params, new BalanceResponseHandler(this));
   }
   /**
    * Uses the long cache model; only false replies are ever saved by NoviceTaskCallback, so a
    * cached entry normally hides the panel without a request.
    */
   private void checkNoviceTask(){
       String noviceTaskCacheData = DiskCache.get(
              "http://depositapi.demoservice.example/UserAPI.asmx/IsNoviceTaskAvaliable", CacheModel.CONFIG_CACHE_MODEL_LONG);
            if (noviceTaskCacheData != null) {
                try {
                    JSONObject data = new JSONObject(noviceTaskCacheData);
                    boolean result = data.optBoolean("result");
                    noviceTaskLayout.setVisibility(result ? View.VISIBLE:View.GONE);
                } catch (Exception e) {
                    // An entry that no longer parses is removed, so the next check asks the server
                    // again; the panel keeps its state this time.
                    DiskCache.remove("http://depositapi.demoservice.example/UserAPI.asmx/IsNoviceTaskAvaliable");
                }
            }
            else{
                String userId = UserInfo.getInstance().getUserId();

                RequestParams params = new RequestParams();
                params.put("userId", userId);
                params.put("version", "1");
                HttpHelper.post("http://depositapi.demoservice.example/UserAPI.asmx/IsNoviceTaskAvaliable", params, new NoviceTaskCallback(HomeFragment.this));
          }
   }
   /**
    * Same pattern as checkNoviceTask but with the medium cache model and an integer Result, where
    * only 1 shows the panel.
    */
   private  void checkAdvertise(){
       String advertiseCacheData = DiskCache.get(
               "http://advertiseAPI.demoservice.example/AdvertiseAPI.asmx/IsAdvertiseAvaliable", CacheModel.CONFIG_CACHE_MODEL_MEDIUM);
       if (advertiseCacheData != null) {
           try {
               JSONObject data = new JSONObject(advertiseCacheData);
               int result = data.optInt("Result");
               advertiseLayout.setVisibility(result == 1 ? View.VISIBLE:View.GONE);
           } catch (Exception e) {
               // Dropping the unparsable entry forces a fresh request on the next resume.
               DiskCache.remove("http://advertiseAPI.demoservice.example/AdvertiseAPI.asmx/IsAdvertiseAvaliable");
           }
       }
       else{
           String userId = UserInfo.getInstance().getUserId();

           RequestParams params = new RequestParams();
           params.put("userId", userId);
           params.put("version", "1");
           HttpHelper.post("http://advertiseAPI.demoservice.example/AdvertiseAPI.asmx/IsAdvertiseAvaliable", params, new AdvertiseCheckCallback(HomeFragment.this));
       }

   }

    void initViews(View v)
    {
         headerText = (TextView) v.findViewById(R.id.title_home_headerText);
        summaryText = (TextView) v.findViewById(R.id.title_home_more_heaerSummaryText);
        actionText = (TextView) v.findViewById(R.id.title_home_more_headerActionBtn);
        listContainer = (LinearLayout) v.findViewById(R.id.ad_list_wall);
        signLayout = (RelativeLayout)v.findViewById(R.id.home_top_signLayout);
        signLayout.setOnClickListener(new SignClickListener(this));

        kupaoLayout = (RelativeLayout)v.findViewById(R.id.home_top_kupaoLayout);
        kupaoLayout.setOnClickListener(new KupaoClickListener(this));

        advertiseLayout = (RelativeLayout)v.findViewById(R.id.home_top_advertiseLayout);
        advertiseLayout.setOnClickListener(new AdvertiseClickListener(this));

         promoteLayout =(RelativeLayout)v.findViewById(R.id.home_top_promoteLayout);
         promoteLayout.setOnClickListener(new PromoteClickListener(this));

         noviceTaskLayout = (RelativeLayout)v.findViewById(R.id.home_top_noviceTaskLayout);
         noviceTaskLayout.setOnClickListener(new NoviceTaskClickListener(this));

        progressBar = (ProgressBar) v.findViewById(R.id.points_progress);
        pointsText = (TextView) v.findViewById(R.id.points_text);
        titleText  = (TextView) v.findViewById(R.id.title);

        titleText.setText(getResources().getString(R.string.app_name));
        actionText.setText(getResources().getString(R.string.score_history));
        actionText.setVisibility(View.VISIBLE);


        actionText.setOnClickListener(new HistoryClickListener(this));

        headerText.setVisibility(View.GONE);
        // Shows the unformatted balance first; refreshPoints just below replaces it with the
        // two-decimal form.
        pointsText.setText(""+ UserInfo.getInstance().getBalance());
        // The shared App.itemList is read only when this fragment already has a list; an empty
        // shared list also triggers a reload.
        if (itemList == null || App.itemList.size() == 0)
         {
           loadClients();
        }else
         {
            showItemList();
         }
         refreshPoints();
         // onResume also calls loadBalance, so the first time the fragment is shown two balance
         // requests are sent.
         loadBalance();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from the container are not applied to
        // the root view.
        View v = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_plugin_list, null);


        if (getArguments() != null) {
            try {
              getArguments().getString("key");

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // Views are wired here before onResume runs, which checkNoviceTask and checkAdvertise rely
        // on to find their layouts.
        initViews(v);
        return v;

    }


    @Override
    public void onPause() {
        // Unregisters before super.onPause so no broadcast reaches a paused fragment.
        unregisterReceivers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers after super.onResume, pairing with the unregister in onPause.
        registerReceivers();
        ChannelManager.getInstance(MainActivity.getInstance()).resumePlugins();
        loadBalance();
        // Each resume may hit the cache or send a request, so panel visibility can change after
        // the screen is already showing.
        checkNoviceTask();
        checkAdvertise();
    }

}
