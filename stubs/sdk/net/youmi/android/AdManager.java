/*
 * Stand-in for the Youmi SDK's AdManager (net.youmi.android), which can't be had: it only takes
 * the app id and secret the app starts it with.
 */
package net.youmi.android;

import android.content.Context;

public class AdManager {
    private static AdManager instance;

    private final Context context;
    private String appId;
    private String appSecret;
    private boolean debugLog;

    private AdManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public void init(String appId, String appSecret, boolean testMode) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void setEnableDebugLog(boolean enable) {
        debugLog = enable;
    }
}
