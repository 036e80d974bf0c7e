/* Stand-in for the Yisou (esow) SDK's logger, which can't be had: writes to android.util.Log and tells the added handlers of errors. */
package elmelin.yisou.util;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Logger {
    public enum Level { INFO, WARN, ERROR }

    public interface LogHandler {
        void log(Level level, String tag, String msg, Throwable t);
    }

    private static final List<LogHandler> handlers = new CopyOnWriteArrayList<LogHandler>();

    public static void addLoggerListener(LogHandler handler) {
        handlers.add(handler);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
        for (LogHandler handler : handlers) {
            handler.log(Level.ERROR, tag, msg, t);
        }
    }
}
