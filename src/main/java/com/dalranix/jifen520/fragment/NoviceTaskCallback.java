/*
 * Handles the reply to the novice-task availability check from HomeFragment.checkNoviceTask,
 * showing or hiding the panel and caching only replies whose result is false.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;

import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

   class NoviceTaskCallback extends JsonReplyHandler {
       final HomeFragment homeFragment;

        NoviceTaskCallback(HomeFragment homeFragment) {
           super();
           this.homeFragment = homeFragment;
       }

       @Override
        public void onSuccess(int statusCode, JSONObject response) {

            // Non-200 replies leave the panel unchanged, as does any exception, for example a null
            // response.
            if (statusCode == 200)
            {
                try{
                    boolean result = response.optBoolean("result");
                    homeFragment.noviceTaskLayout.setVisibility(result ? View.VISIBLE:View.GONE);
                    // Only a false result is cached, so a true result is requested again on every
                    // resume while a false one hides the panel until the long cache entry lapses.
                    if(!result){
                        DiskCache.save(response.toString(),
                                "http://depositapi.demoservice.example/UserAPI.asmx/IsNoviceTaskAvaliable");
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
