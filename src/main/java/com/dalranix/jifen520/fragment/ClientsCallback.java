/*
 * Handles the reply to the client list request, turning the JSON array into categories that are
 * kept in both the fragment and App and then drawn.
 */
package com.dalranix.jifen520.fragment;

import com.dalranix.jifen520.base.App;
import com.dalranix.jifen520.model.Category;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONArray;

class ClientsCallback extends JsonReplyHandler {
    final HomeFragment homeFragment;

    ClientsCallback(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(int statusCode, JSONArray response) {
        // A null array leaves the fragment's list and the screen untouched.
        if (response != null) {
            homeFragment.itemList =Category.parseList(response);
            // Sharing the list through App is what lets initViews tell whether a list has already
            // been loaded.
            App.itemList = homeFragment.itemList;
            homeFragment.showItemList();
        }

    }

    @Override
    public void onFailure(Throwable e,  org.json.JSONObject errorResponse) {

    }
}
