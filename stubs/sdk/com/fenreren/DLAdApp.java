/* Stand-in for the Dianjoy SDK's banner-ad service (an ad service): it shows nothing. */
package com.fenreren;

import android.content.Context;

public class DLAdApp {
    public static final int REQUEST_DOWNLOAD = 1001;
    private static DLAdApp instance;

    public static DLAdApp getInstance(Context context) {
        if (instance == null) {
            instance = new DLAdApp();
        }
        return instance;
    }

    public void showBannerAd(int type, String adId, Context context) {
    }
}
