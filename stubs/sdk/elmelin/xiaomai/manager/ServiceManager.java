/* Stand-in for the Xiaomai (JFQ) SDK's service manager, which can't be had: its statistics log goes to the device log; it runs no service, so release has nothing to stop. */
package elmelin.xiaomai.manager;

import android.content.Context;
import android.util.Log;

public class ServiceManager {
    public static void sendSstLog(String msg) {
        Log.i("ServiceManager", msg);
    }

    public static void release(Context context, int flag) {
    }
}
