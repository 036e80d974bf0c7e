/* Stand-in for the Xiaomai (JFQ) SDK's device helper, which can't be had: the device key is Android's id of the device. */
package elmelin.xiaomai.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {
    public static String getDeviceKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
