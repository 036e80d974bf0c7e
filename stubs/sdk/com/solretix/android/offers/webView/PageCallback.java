/* Stand-in for the Yinggao SDK's WebView page callback. */
package com.solretix.android.offers.webView;

public interface PageCallback {
    void onLoadFinished(boolean success, String url);

    void onLoadStart(String url);

    void showLoading(String url);

    void loadPage(String url);
}
