/*
 * Handles the advertisement list reply. It parses the "Ads" array into the activity and into the
 * shared App.recordList, then hides the progress view and redraws the list whether parsing worked
 * or not.
 */
package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.App;
import com.dalranix.jifen520.model.Advertisement;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONException;
import org.json.JSONObject;

class AdvertiseResponseHandler extends JsonReplyHandler {
    final AdvertiseActivity activity;

    AdvertiseResponseHandler( AdvertiseActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        try
        {
            // If "Ads" is missing or not an array, getJSONArray throws before the assignment, so
            // the previous list and App.recordList stay as they were.
            activity.advertisements = Advertisement.parseList( response.getJSONArray("Ads") );
            // App.recordList gets the same list reference as the activity.
            App.recordList = activity.advertisements;
        }
        catch( JSONException e )
        {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.get_failure), Toast.LENGTH_LONG).show();
        }
        // Runs after both the parsed and the failed path, so the progress view never stays up
        // after a reply.
        activity.hideProgress();
        activity.refreshList();
    }

    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
        // A failed request clears the list, and the adapter then reports zero rows.
        activity.advertisements = null;
        activity.hideProgress();
        Toast.makeText(activity, activity.getString(R.string.get_failure), Toast.LENGTH_LONG).show();
        activity.refreshList();
    }
}
