/*
 * Handles the withdraw reply: a charge_ok or charge_failed toast chosen from "result", then the
 * withdraw screen closes in every case.
 */
package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class WithdrawResponseHandler extends JsonReplyHandler {
    final WithdrawsActivity activity;

    WithdrawResponseHandler( WithdrawsActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        // optBoolean gives false for a missing "result", so that case shows the failed toast.
        if( response.optBoolean("result") )
            Toast.makeText(activity, activity.getResources().getString(R.string.charge_ok), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(activity, activity.getResources().getString(R.string.charge_failed), Toast.LENGTH_LONG).show();
        // The screen closes after either toast, so the form is not shown again after a reply.
        activity.finish();
    }

    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
        Toast.makeText(activity, activity.getResources().getString(R.string.charge_failed), Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
