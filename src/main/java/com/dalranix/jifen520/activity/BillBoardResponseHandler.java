package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.RankingEntry;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONArray;
import org.json.JSONObject;

class BillBoardResponseHandler extends JsonReplyHandler {
    final BillBoardActivity activity;
    /**
     * The cache key for this reply: the request URL followed by the board type.
     */
    final String cacheKey;

    BillBoardResponseHandler( BillBoardActivity activity, String cacheKey )
    {
        this.activity = activity;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onSuccess( int statusCode, JSONArray response )
    {
        // Each reply replaces the whole list rather than appending to it.
        activity.rankingList = RankingEntry.parseList(response);
        // The array is cached under its key before the list is redrawn.
        DiskCache.save( response.toString(), cacheKey );
        activity.adapter.notifyDataSetChanged();
        activity.hideProgress();
    }

    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
        // A failure clears the list, so the adapter shows 0 rows.
        activity.rankingList = null;
        activity.adapter.notifyDataSetChanged();
        Toast.makeText(activity, activity.getString(R.string.get_failure), Toast.LENGTH_LONG).show();
        activity.hideProgress();
    }
}
