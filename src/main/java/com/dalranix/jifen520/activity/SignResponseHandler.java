/*
 * Handles the daily sign reply: it caches the reply, shows a success or failure toast, and always
 * sends message 1 to the activity's handler, which refreshes the sign state.
 */
package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class SignResponseHandler extends JsonReplyHandler {
    final SignActivity activity;

    SignResponseHandler( SignActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        // A missing or non-boolean "result" reads as false and shows the failure toast.
        boolean signed = response.optBoolean("result");
        // The reply is cached whatever its result, before any toast is shown.
        DiskCache.save(response.toString(), "http://userapi.jifen520.com/TransactionAPI.asmx/dailySign");
        if( signed )
            Toast.makeText(activity, activity.getResources().getString(R.string.sign_ok), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(activity, activity.getResources().getString(R.string.sign_failed), Toast.LENGTH_LONG).show();
        // The refresh goes through the handler, not a direct call, so it runs as a message on the
        // handler's looper.
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
        Toast.makeText(activity, activity.getResources().getString(R.string.sign_failed), Toast.LENGTH_LONG).show();
        // Failure ends like success, so the sign state is refreshed in both cases.
        activity.handler.sendEmptyMessage(1);
    }
}
