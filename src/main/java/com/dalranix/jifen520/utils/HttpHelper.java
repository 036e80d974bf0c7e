package com.dalranix.jifen520.utils;

import com.a.a.a.i;
import com.a.a.a.j;
import com.loopj.android.http.AsyncHttpClient;

/**
 * One client for every server call of the app. When the system property http.proxyHost is set,
 * the calls go through that proxy (http.proxyPort, default 80) with their URLs unchanged.
 */
public class HttpHelper {
    private static AsyncHttpClient client;

    static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient();
            String proxyHost = System.getProperty("http.proxyHost");
            if (proxyHost != null && proxyHost.length() > 0) {
                client.setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
            }
        }
        return client;
    }

    public static void post(String url, j params, i handler) {
        getClient().post(url, params, handler);
    }
}
