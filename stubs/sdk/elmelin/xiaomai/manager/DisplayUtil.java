/* Stand-in for the Xiaomai (JFQ) SDK's display helper, which can't be had. */
package elmelin.xiaomai.manager;

import android.content.Context;
import android.view.WindowManager;

public class DisplayUtil {
    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
