/*
 * Shows how many points a daily sign is worth by adding the "point" value from the reply to the
 * sign button text, and caches the reply under a fixed request key.
 */
package com.dalranix.jifen520.activity;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class SignPointHandler extends JsonReplyHandler {
    final SignActivity activity;

    SignPointHandler( SignActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        // optInt yields 0 when "point" is missing, so the button then shows a zero in its label.
        int point = response.optInt("point");
        // Example: a reply with point 10 gives the daily_sign text, then "(10", the points text,
        // and ")".
        activity.signButton.setText(activity.getResources().getString(R.string.daily_sign) + "(" + point
                + activity.getResources().getString(R.string.points) + ")");
        DiskCache.save(response.toString(), "http://userapi.jifen520.com/TransactionAPI.asmx/getDailySignPoint");
    }

    /**
     * On failure the button keeps the text it already had.
     */
    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
    }
}
