/*
 * Keeps every live handler in a static set from construction until onFinish. It also sends
 * failures that carry an array or text to the JSONObject failure callback.
 */
package com.dalranix.jifen520.utils;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's reply handler for HttpHelper's calls. The library's looper handler holds its handler
 * only weakly, so a handler that nothing else keeps could be collected before its reply is handed
 * on: each is kept until it finishes. A failure whose body is no JSON object reaches
 * onFailure(Throwable, JSONObject) with a null object.
 */
public class JsonReplyHandler extends JsonHttpResponseHandler {
    /**
     * Holds strong references; a handler whose onFinish never runs stays in the set.
     */
    private static final Set<JsonReplyHandler> pending = Collections.synchronizedSet(new HashSet<JsonReplyHandler>());

    public JsonReplyHandler() {
        pending.add(this);
    }

    @Override
    public void onFailure(Throwable error, JSONArray response) {
        // A subclass only needs to override onFailure(Throwable, JSONObject) to see every failure.
        onFailure(error, (JSONObject) null);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        onFailure(error, (JSONObject) null);
    }

    @Override
    public void onFinish() {
        // A subclass that overrides onFinish without calling super leaves its handler in the set.
        pending.remove(this);
    }
}
