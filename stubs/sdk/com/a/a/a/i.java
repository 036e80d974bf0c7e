/*
 * Stand-in: the obfuscated name of android-async-http's JsonHttpResponseHandler, as the app's
 * handlers call it. A thin subclass of the real library class that forwards its callbacks to the
 * short names a(int, JSONObject), a(int, JSONArray) and a(Throwable, JSONObject).
 */
package com.a.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class i extends JsonHttpResponseHandler {
    /**
     * The library's looper handler holds its handler only weakly, so an app handler that nothing
     * else keeps could be collected before its reply is handed on: each is kept until it finishes.
     */
    private static final Set<i> pending = Collections.synchronizedSet(new HashSet<i>());

    public i() {
        pending.add(this);
    }

    public void a(int statusCode, JSONObject response) {
    }

    public void a(int statusCode, JSONArray response) {
    }

    public void a(Throwable error, JSONObject response) {
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        a(statusCode, response);
    }

    @Override
    public void onSuccess(int statusCode, JSONArray response) {
        a(statusCode, response);
    }

    @Override
    public void onFailure(Throwable error, JSONObject response) {
        a(error, response);
    }

    @Override
    public void onFailure(Throwable error, JSONArray response) {
        a(error, (JSONObject) null);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        a(error, (JSONObject) null);
    }

    @Override
    public void onFinish() {
        pending.remove(this);
    }
}
