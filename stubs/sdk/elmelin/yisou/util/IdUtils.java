/* Stand-in for the Yisou (esow) SDK's id helpers, which can't be had: two ids of this install, made at random once per process. */
package elmelin.yisou.util;

import java.util.UUID;

public class IdUtils {
    private static final String MUID = UUID.randomUUID().toString().replace("-", "");
    private static final String MMID = UUID.randomUUID().toString().replace("-", "");

    public static String getMuid() {
        return MUID;
    }

    public static String getMmid() {
        return MMID;
    }
}
