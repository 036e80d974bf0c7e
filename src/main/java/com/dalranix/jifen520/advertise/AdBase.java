/*
 * Tracks one showing of an ad and credits its points when that showing qualifies. show resets the
 * state, onAdShown starts the timer, onAdClicked records a click, and onAdClosed decides the
 * outcome. Only onAdClosed contacts the server; ViewCreditHandler then shows the result and
 * broadcasts a points change.
 */
package com.dalranix.jifen520.advertise;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.Advertisement;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.dalranix.jifen520.utils.JsonReplyHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

/**
 * Base of the ads in advertise.ads, one class per Advertisement code. It keeps the context and
 * the view button and times each view: once the ad has been shown for the ad's view time (and
 * clicked, where the ad requires it), closing it credits the ad's points through the server.
 */
public class AdBase {
    static final String VIEW_URL = "http://advertiseAPI.demoservice.example/AdvertiseAPI.asmx/viewAdvertise";

    protected Context context;
    protected Button button;
    Advertisement advertise;
    /**
     * Elapsed-realtime millis when the ad appeared, or -1 while no showing is timed; a close
     * without a prior onAdShown credits nothing.
     */
    private long shownAt = -1;
    private boolean clicked;

    /**
     * init only delegates to setup, so a subclass that overrides init must still reach setup to
     * keep context and button set.
     */
    public void init(Context context, Button button) {
        setup(context, button);
    }

    public void setup(Context context, Button button) {
        this.context = context;
        this.button = button;
    }

    /** Starts a new view; the subclass then presents its ad. */
    public void show() {
        shownAt = -1;
        clicked = false;
    }

    protected void onAdShown() {
        // elapsedRealtime is not affected by wall-clock changes, so changing the device clock
        // cannot shorten the measured view.
        shownAt = SystemClock.elapsedRealtime();
    }

    protected void onAdClicked() {
        clicked = true;
    }

    protected void onAdClosed() {
        // Example: a viewTime of 15 gives 15000 ms; a close 14.9 s after onAdShown credits
        // nothing, while 15 s or more qualifies.
        boolean viewed = shownAt >= 0
                && SystemClock.elapsedRealtime() - shownAt >= advertise.viewTime * 1000L;
        // Reset before posting, so a second close of the same showing sends no second credit.
        shownAt = -1;
        // A click ad also needs onAdClicked since the last show; any other ad needs only the view
        // time.
        if (viewed && (clicked || !advertise.isClickAd)) {
            RequestParams params = new RequestParams();
            params.put("userId", UserInfo.getInstance().getUserId());
            params.put("advertiseId", String.valueOf(advertise.advertiseId));
            params.put("code", advertise.code);
            params.put("version", "1");
            HttpHelper.post(VIEW_URL, params, new ViewCreditHandler());
        }
    }

    class ViewCreditHandler extends JsonReplyHandler {
        @Override
        public void onSuccess(int statusCode, JSONObject response) {
            if (response.optBoolean("result")) {
                Toast.makeText(context, context.getString(R.string.ad_view_credited,
                        response.optInt("point")), Toast.LENGTH_SHORT).show();
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("BroadcastTypePointsChanged"));
            } else {
                Toast.makeText(context, R.string.ad_view_refused, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
