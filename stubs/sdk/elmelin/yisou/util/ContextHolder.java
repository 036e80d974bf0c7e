/* Stand-in for the Yisou (esow) SDK's context holder, which can't be had: keeps the application context of the wall's activity. */
package elmelin.yisou.util;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return context;
    }
}
