/* Stand-in for the Dianjoy SDK's download page state: the offer being downloaded. */
package com.fenreren;

public class WebViewActivity {
    public static long startTime;
    public static String appId;
    public static int tasksNum;
}
