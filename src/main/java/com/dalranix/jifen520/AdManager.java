/*
 * Entry point for the host app into the points wall. getInstance or init records the application
 * context, creates the single AdManager and DeviceInfo on first use, and prepares the database
 * helper on every call. The instance methods then start background tasks that query or spend
 * points, or open the wall activity. One of the two static entry points must run first, because
 * the instance methods read the saved appContext.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AdManager {

    private static AdManager instance = null;
    private static Context appContext = null;
    private static long lastSubmitTime = 0;

    /**
     * May be called repeatedly: the context is replaced each time, but AdManager and DeviceInfo
     * are built only on the first call.
     */
    public static AdManager getInstance(Context ct) {
        appContext = ct.getApplicationContext();
        if (instance == null) {
            instance = new AdManager();
            DeviceInfo.getInstance(ct);
        }

        AppConfig.initDbHelper(ct);
        return instance;
    }

    /**
     * Works like getInstance, but first stores the token as a preference key with an empty value.
     */
    public static AdManager init(Context ct, String token) {
        appContext = ct.getApplicationContext();
        Utils.savePref(ct, token, "");
        if (instance == null) {
            instance = new AdManager();
            DeviceInfo.getInstance(ct);
        }

        AppConfig.initDbHelper(ct);

        return instance;
    }

    static Class getReceiverClass() {
        return PackageReceiver.class;
    }

    static Class getActivityClass() {
        return AdActivity.class;
    }

    /**
     * Accepts at most one submission per 2000 ms. For example, calls at t, t+1500 and t+2500 start
     * tasks for the first and third only, because a rejected call does not move lastSubmitTime.
     * The very first call always passes, since lastSubmitTime starts at 0.
     */
    public void spendPoints(int points, ResultCallback cb) {
        // 2s的提交间隔
        if (System.currentTimeMillis() - lastSubmitTime > 2000) {
            lastSubmitTime = System.currentTimeMillis();
            new SpendPointsTask(appContext, 2, points, cb).execute();
        } else {
            Log.e("ddd", "提交过于频繁!");
        }
    }

    public void queryWallStatus(Context ct, BoolCallback cb) {
        new WallStatusTask(ct, cb).execute();
    }

    public void queryPoints(ResultCallback cb) {
        new QueryPointsTask(appContext, cb).execute();
    }

    /**
     * Refreshes the wall status with no callback, then opens AdActivity.
     */
    public void showAd(Context ct) {
        queryWallStatus(ct, null);
        Intent intent = new Intent();
        intent.setClass(ct, AdActivity.class);
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ct.startActivity(intent);
    }
}
