/* Stand-in for the Xiaomai (JFQ) SDK's logger, which can't be had: writes to android.util.Log. */
package elmelin.xiaomai.util;

import android.util.Log;

import java.util.Date;

public class Logger2 {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logTime(String tag, String key, Date time, String msg) {
        Log.d(tag, key + " " + DateFormatter.format(time) + " " + msg);
    }
}
