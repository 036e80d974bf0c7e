/*
 * Holds one list of Plugin channels for the application context and passes lifecycle calls to all
 * of them. setupPlugins fills the list once; openChannel, resumePlugins and destroy act on it.
 * destroy empties the list, so a later setupPlugins builds it again. submitBalance posts a
 * channel's earnings from the main thread, and SubmitBalanceHandler stores the returned balance
 * and broadcasts a points change.
 */
package com.dalranix.jifen520.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.model.UserInfo;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of offer-wall channels: it creates each class named in R.array.sdk_classes, opens
 * a channel by its code and credits the points that a channel reports to the server.
 */
public class ChannelManager {
    static final String SUBMIT_URL = "http://userapi.demoservice.example/UserAPI.asmx/submitBalance";

    private static ChannelManager instance;
    private final Context context;
    private final List<Plugin> plugins = new ArrayList<Plugin>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ChannelManager(Context context) {
        // The application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ChannelManager getInstance(Context context) {
        // A new instance, with an empty plugin list, is made when the application context differs
        // from the stored one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ChannelManager(context);
        }
        return instance;
    }

    /** Creates the channels once the user is logged in, and starts each. */
    public void setupPlugins() {
        // A non-empty list means setup already ran; once destroy has cleared it, setup runs again.
        if (!plugins.isEmpty()) {
            return;
        }
        for (String className : context.getResources().getStringArray(R.array.sdk_classes)) {
            // A class that fails to load, has no public no-argument constructor, or does not
            // implement Plugin is logged and skipped; the other classes still load.
            try {
                plugins.add((Plugin) Class.forName(className).newInstance());
            } catch (Exception e) {
                Log.e("ChannelManager", "cannot create " + className, e);
            }
        }
        // init runs only after every class has been created, in the order of R.array.sdk_classes.
        for (Plugin plugin : plugins) {
            plugin.init();
        }
    }

    public void openChannel(String code) {
        for (Plugin plugin : plugins) {
            // The code must equal getName exactly; the first match is launched, and an unknown
            // code does nothing.
            if (plugin.getName().equals(code)) {
                plugin.launch();
                return;
            }
        }
    }

    public void resumePlugins() {
        for (Plugin plugin : plugins) {
            plugin.resume();
        }
    }

    public void destroy() {
        for (Plugin plugin : plugins) {
            plugin.destroy();
        }
        plugins.clear();
    }

    /** Credits points earned on a channel to the user's balance on the server. */
    public void submitBalance(String name, double money, int points, Plugin source) {
        final RequestParams params = new RequestParams();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("name", name);
        params.put("money", String.valueOf(money));
        params.put("points", String.valueOf(points));
        params.put("AgentCode", AppConfig.channel);
        params.put("version", "1");
        // Posting through mainHandler starts the request on the main thread, whatever thread
        // submitBalance is called on.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HttpHelper.post(SUBMIT_URL, params, new SubmitBalanceHandler());
            }
        });
    }

    class SubmitBalanceHandler extends JsonReplyHandler {
        @Override
        public void onSuccess(int statusCode, JSONObject response) {
            if (response.optBoolean("result")) {
                // The server's balance replaces the local one; a reply with result false changes
                // nothing and sends no broadcast.
                UserInfo.getInstance().setBalance(response.optDouble("balance"));
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("BroadcastTypePointsChanged"));
            }
        }
    }
}
