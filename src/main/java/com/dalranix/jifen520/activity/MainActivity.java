/*
 * Launcher activity. onCreate adds all four tab fragments to one container, wires the bottom tabs
 * to selectTab, shows the first tab, sends the login request and starts UpdateManager. A
 * successful login fills UserInfo, broadcasts "BroadcastTypeLoggedIn" locally with the reply JSON
 * and sets up ChannelManager's plugins; a failure only shows a toast. The static instance gives
 * other code the most recently created MainActivity, as an activity or as a Context.
 */
package com.dalranix.jifen520.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.fragment.DepositFragment;
import com.dalranix.jifen520.fragment.HomeFragment;
import com.dalranix.jifen520.fragment.MoreFragment;
import com.dalranix.jifen520.fragment.PointsFragment;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.DeviceInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.dalranix.jifen520.utils.JsonReplyHandler;
import com.dalranix.jifen520.utils.UpdateManager;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

/**
 * The launcher: the four tabs under a bottom bar. At start it logs the device's user in.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    static final String LOGIN_URL = "http://userapi.app.example/UserAPI.asmx/login";

    /**
     * Set in onCreate; null until the first MainActivity is created.
     */
    private static MainActivity instance;
    /**
     * tabIds[n] pairs with fragments[n], so both arrays must keep the same length and order.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_deposit, R.id.tab_points, R.id.tab_more};
    private final Fragment[] fragments = new Fragment[4];

    public static MainActivity getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.main);
        fragments[0] = new HomeFragment();
        fragments[1] = new DepositFragment();
        fragments[2] = new PointsFragment();
        fragments[3] = new MoreFragment();
        // All fragments are added once and afterwards only shown or hidden, so each keeps its
        // state across tab switches.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_container, fragment);
        }
        transaction.commit();
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        // Runs after the add transaction, so every fragment except the first ends up hidden.
        selectTab(0);
        login();
        UpdateManager.create(this);
    }

    @Override
    public void onClick(View v) {
        // A click on tab n selects fragment n; views with other ids match nothing and are ignored.
        for (int n = 0; n < tabIds.length; n++) {
            if (v.getId() == tabIds[n]) {
                selectTab(n);
            }
        }
    }

    /**
     * Marks only the chosen tab as selected and, in one transaction, shows its fragment and hides
     * the rest; e.g. index 2 selects tab_points and shows PointsFragment.
     */
    void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int n = 0; n < fragments.length; n++) {
            findViewById(tabIds[n]).setSelected(n == index);
            if (n == index) {
                transaction.show(fragments[n]);
            } else {
                transaction.hide(fragments[n]);
            }
        }
        transaction.commit();
    }

    void login() {
        RequestParams params = new RequestParams();
        params.put("userId", UserInfo.getInstance().getUserId());
        // ANDROID_ID identifies the device alongside the stored user id.
        params.put("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("AgentCode", AppConfig.channel);
        params.put("appVersion", DeviceInfo.getVersionCode(this) + "");
        params.put("version", "1");
        HttpHelper.post(LOGIN_URL, params, new LoginHandler());
    }

    class LoginHandler extends JsonReplyHandler {
        @Override
        public void onSuccess(int statusCode, JSONObject response) {
            UserInfo.getInstance().updateFromJson(response);
            // The local broadcast stays inside this app; receivers read the reply from the
            // "message" extra.
            Intent intent = new Intent("BroadcastTypeLoggedIn");
            intent.putExtra("message", response.toString());
            LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
            ChannelManager.getInstance(MainActivity.this).setupPlugins();
        }

        @Override
        public void onFailure(Throwable error, JSONObject response) {
            Toast.makeText(MainActivity.this, R.string.login_error_title, Toast.LENGTH_LONG).show();
        }
    }
}
