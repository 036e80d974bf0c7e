/*
 * Handles the reply to an exchange history request by storing the parsed records in the activity,
 * redrawing the list, and hiding the progress view.
 */
package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.WithdrawRecord;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONArray;
import org.json.JSONObject;

class ExchangeHistoryResponseHandler extends JsonReplyHandler {
    final ExchangeHistoryActivity activity;

    ExchangeHistoryResponseHandler( ExchangeHistoryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONArray response )
    {
        // The reply is a JSON array, which is why the array form of onSuccess is the one
        // overridden.
        activity.records = WithdrawRecord.parseList(response);
        activity.adapter.notifyDataSetChanged();
        activity.hideProgress();
    }

    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
        // A failure clears the records, so the list shows no rows next to the failure toast.
        activity.records = null;
        activity.adapter.notifyDataSetChanged();
        Toast.makeText(activity, activity.getString(R.string.get_failure), Toast.LENGTH_LONG).show();
        activity.hideProgress();
    }
}
