/*
 * Stand-in: the obfuscated name of android-async-http's RequestParams; a(key, value) is put.
 */
package com.a.a.a;

import com.loopj.android.http.RequestParams;

public class j extends RequestParams {

    public void a(String key, String value) {
        put(key, value);
    }
}
