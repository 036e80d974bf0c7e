/* Stand-in for the Xiaomai (JFQ) SDK's date formatter, which can't be had. */
package elmelin.xiaomai.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
