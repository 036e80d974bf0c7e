/*
 * Handles the JSON reply to an account settings request: it shows a success or failure toast,
 * refreshes the account only on success, and finishes the activity in every case.
 */
package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class AccountSettingsResponseHandler extends JsonReplyHandler {
    final AccountSettingsActivity activity;

    AccountSettingsResponseHandler( AccountSettingsActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        // optBoolean yields false when "result" is missing or not a boolean, so such a reply takes
        // the failure branch.
        if( response.optBoolean("result") )
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.success), Toast.LENGTH_LONG).show();
            // The account is refreshed only when the server reports success, before the screen
            // closes.
            activity.refreshAccount();
        } else
        {
            Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_LONG).show();
        }
        // The screen closes after either toast, so a rejected change also returns to the previous
        // screen.
        activity.finish();
    }

    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_LONG).show();
        // A transport or parse failure ends the same way as a rejected change: a failure toast,
        // then the screen closes.
        activity.finish();
    }
}
