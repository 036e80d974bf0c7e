/*
 * Lazily creates one shared AsyncHttpClient and sends every post through it. The subclass wraps
 * the client's HttpContext in a new BasicHttpContext for each request. The proxy is read from
 * system properties only once, when the client is first built.
 */
package com.dalranix.jifen520.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * One client for every server call of the app. When the system property http.proxyHost is set,
 * the calls go through that proxy (http.proxyPort, default 80) with their URLs unchanged. Each call
 * runs with an HTTP context of its own, as calls that share one read each other's connections.
 */
public class HttpHelper {
    private static AsyncHttpClient client;

    static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient() {
                @Override
                protected RequestHandle sendRequest(DefaultHttpClient httpClient, HttpContext httpContext,
                        HttpUriRequest request, String contentType, ResponseHandlerInterface handler, Context context) {
                    // A BasicHttpContext with a parent reads the parent's attributes but stores
                    // new ones locally, so per-request state stays separate while shared settings
                    // still apply.
                    return super.sendRequest(httpClient, new BasicHttpContext(httpContext), request, contentType,
                            handler, context);
                }
            };
            // The property is read only here, so a proxy set after the client exists is not picked
            // up.
            String proxyHost = System.getProperty("http.proxyHost");
            if (proxyHost != null && proxyHost.length() > 0) {
                // A non-numeric http.proxyPort makes parseInt throw here, after the client field
                // is already set, so later calls get that client without a proxy.
                client.setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
            }
        }
        return client;
    }

    public static void post(String url, RequestParams params, JsonReplyHandler handler) {
        // The handler is a JsonReplyHandler, which stays referenced until onFinish.
        getClient().post(url, params, handler);
    }
}
