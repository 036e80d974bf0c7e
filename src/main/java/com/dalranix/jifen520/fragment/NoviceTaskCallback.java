package com.dalranix.jifen520.fragment;

import android.view.View;

import com.dalranix.jifen520.utils.DiskCache;

import org.json.JSONObject;

   class NoviceTaskCallback extends com.a.a.a.i {
       final HomeFragment homeFragment;

        NoviceTaskCallback(HomeFragment homeFragment) {
           super();
           this.homeFragment = homeFragment;
       }

       @Override
        public void a(int statusCode, JSONObject response) {

            if (statusCode == 200)
            {
                try{
                    boolean result = response.optBoolean("result");
                    homeFragment.noviceTaskLayout.setVisibility(result ? View.VISIBLE:View.GONE);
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
        public void a(Throwable e,  JSONObject errorResponse) {

        }
    }
