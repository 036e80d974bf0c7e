/* Stand-in for the Yinggao SDK's URL comparison: the page reached is the expected one. */
package com.solretix.android.common;

public class UrlMatcher {

    public static boolean matches(String expected, String url) {
        return expected != null && url != null && url.startsWith(expected);
    }
}
