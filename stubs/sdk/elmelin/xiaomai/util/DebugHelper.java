/* Stand-in for the Xiaomai (JFQ) SDK's settings, which can't be had: the wall's page is a plain page of the server stand-in, reached through the proxy settings. */
package elmelin.xiaomai.util;

public class DebugHelper {
    public static boolean ifdebug = false;
    public static String htmlurl = "http://jfq.offerwall.example/jfq/wall.html";
}
