/*
 * Stand-in for the Yijifen offer-wall SDK, which can't be had: its start and stop.
 */
package com.qiang.escore.sdk;

import android.content.Context;

public class a {
    private static final a instance = new a();

    public static a a(Context context, Object listener) {
        return instance;
    }

    public void a(String appId, String appKey, String devId, String channel) {
    }

    public void a() {
    }
}
