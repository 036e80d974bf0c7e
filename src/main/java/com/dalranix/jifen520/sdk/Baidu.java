/*
 * Plugin adapter for an offer-wall SDK: init registers the device ID as the user name with
 * OffersManager, launch opens the offer wall, and resume and destroy do nothing.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.baidu.mobads.appoffers.OffersManager;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.DeviceInfo;
import com.dalranix.jifen520.utils.Plugin;

public class Baidu implements Plugin {
    /**
     * Read once from MainActivity when the plugin is constructed; init calls getSystemService on
     * it, so a null here makes init throw.
     */
    Context context = MainActivity.getContext();

    private int retryCount = 0;

    private boolean enabled = true;

    public Baidu() {

    }

    @Override
    public void init() {
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = DeviceInfo.getDeviceId(mTelephonyMgr);
        OffersManager.setUserName(context, deviceId);

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public String getName() {
        return "baidu";
    }

    @Override
    public void launch() {

        OffersManager.showOffers(context);
    }

}
