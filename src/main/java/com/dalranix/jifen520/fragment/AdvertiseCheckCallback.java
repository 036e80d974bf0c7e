/*
 * Handles the reply to the advertise availability check started by HomeFragment.checkAdvertise,
 * showing or hiding the fragment's advertise panel and caching only "not available" replies so
 * later checks can skip the request.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

/**
 * Holds the fragment so the reply can change its advertiseLayout directly.
 */
class AdvertiseCheckCallback extends JsonReplyHandler {
    final HomeFragment homeFragment;

    AdvertiseCheckCallback(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {

        // Replies other than 200, and any exception such as one from a null response, leave the
        // panel as it was.
        if (statusCode == 200)
        {
            try{
                int result = response.optInt("Result");
                homeFragment.advertiseLayout.setVisibility(result == 1 ? View.VISIBLE:View.GONE);
                // Only a Result other than 1 is cached under the request URL, so while that entry
                // is fresh checkAdvertise hides the panel from the cache, and a Result of 1 is
                // fetched again on each resume.
                if(result != 1){
                    DiskCache.save(response.toString(),
                            "http://advertiseAPI.demoservice.example/AdvertiseAPI.asmx/IsAdvertiseAvaliable");
                }
            }catch (Exception e){
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable e,  JSONObject errorResponse) {

    }
}
