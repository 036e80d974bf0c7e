/*
 * Shows a full-screen WebView offer page whose query string carries device data, today's finished
 * count, an optional test flag and the enabled package list. onCreate builds that URL, stacks a
 * centred spinner over the WebView, configures settings and a JavaScript bridge, then either posts
 * the page load or, when offline, overlays an error panel with two buttons. After the layout is
 * set up, it resumes any pending download through TaskDispatcher and registers the package
 * receiver. onRestart reads AppConfig flags set elsewhere to rebuild the URL or reload the page,
 * and the back key walks WebView history before leaving.
 */
package com.dalranix.jifen520;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdActivity extends Activity implements Runnable {
    WebView webView;
    Activity activity;
    WindowHelper helper;
    ProgressBar progressBar;
    private RelativeLayout rootLayout;
    String pageTitle;
    String referer;
    private Object lock = new Object();
    String loadUrl = "";

    /**
     * Fills loadUrl. For example, with device text D, two finished today, test mode off and
     * packages [a, b], the result is wallPageUrl + "?" + D + "installcnt=2&installs=a,b".
     */
    private void buildUrl() {
        int finishedTodayCnt = AdRepository.countFinishedToday();

        StringBuilder param = new StringBuilder();
        if (DeviceInfo.instance == null) {
            DeviceInfo.getInstance(activity);
        }
        param.append(DeviceInfo.instance.toString());
        param.append("installcnt=" + finishedTodayCnt + "&");
        if (AppConfig.testMode) {
            param.append("test=1&");
        }
        param.append("installs=");
        if (AppConfig.enabledPackages != null && !AppConfig.enabledPackages.isEmpty()) {
            for (int i = 0; i < AppConfig.enabledPackages.size(); i++) {
                param.append((String) AppConfig.enabledPackages.get(i)).append(",");
            }
            // Drops the comma after the last package. When the list is null or empty, "installs="
            // stays with no value.
            param.deleteCharAt(param.length() - 1);
        }

        loadUrl = AppConfig.wallPageUrl + "?" + param.toString();
    }

    /**
     * Goes through runOnUiThread so callers on any thread can use it; LoadPageTask does the actual
     * load.
     */
    public final void loadPage(WebView webView, String url) {
        runOnUiThread(new LoadPageTask(this, webView, url));
    }

    public void finish() {
        super.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        if (activity == null) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().requestFeature(Window.FEATURE_PROGRESS);
            activity = this;
        }
        helper = new WindowHelper(activity);
        buildUrl();
        Utils.init();
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout = new RelativeLayout(activity);
        rootLayout.setBackgroundColor(0xff444444);
        rootLayout.setLayoutParams(rootParams);
        webView = new WebView(activity);
        webView.setId(88);
        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        webView.setLayoutParams(webViewParams);
        WebViewConfigurer.init();
        progressBar = new ProgressBar(activity);
        progressBar.setEnabled(true);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setLayoutParams(progressParams);
        // The spinner is added after the WebView, so RelativeLayout draws it on top.
        rootLayout.addView(webView);
        rootLayout.addView(progressBar);
        activity.setContentView(rootLayout);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条风格，为0就是不给滚动条一点空间
        webView.setHorizontalScrollBarEnabled(false);// 是否显示水平滚动条
        webView.setVerticalScrollBarEnabled(false);// 是否显示垂直滚动条
        // Cache, form data and history are wiped on every create, so the back key starts with no
        // history to walk.
        webView.clearCache(true);
        // 清空表单内容
        webView.clearFormData();
        // 清除TRACK HISTORY
        webView.clearHistory();

        WebSettings settings = webView.getSettings();
        // Passing null restores the WebView's default user agent.
        settings.setUserAgentString(null);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setDatabaseEnabled(true);

        // getDir creates the directory if needed and prefixes the name with "app_" inside private
        // storage.
        String dbPath = activity.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dbPath);

        WebViewConfigurer.applyExtra(settings);
        WebViewConfigurer.apply(settings);
        // Page scripts reach AdViewBridge as the global object "adview".
        webView.addJavascriptInterface(new AdViewBridge(this), "adview");
        webView.requestFocus(View.FOCUS_DOWN);
        // The chrome client is skipped on releases whose version string starts with "1.".
        if (!Build.VERSION.RELEASE.startsWith("1."))
            webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new PageClient(this));
        webView.setDownloadListener(new DownloadHandler(this));
        // When offline, the page is never loaded. The spinner is hidden and a full-size panel
        // covers the WebView; the refresh listener is handed that panel and this activity.
        if (Utils.isNetworkAvailable(activity)) {
            loadPage(webView, loadUrl);
        } else {
            progressBar.setVisibility(View.GONE);
            LinearLayout errorLayout = new LinearLayout(activity);
            errorLayout.setBackgroundColor(0xff444444);
            errorLayout.setOrientation(LinearLayout.VERTICAL);
            errorLayout.setGravity(Gravity.CENTER);
            TextView messageText = new TextView(activity);
            messageText.setTextColor(0xffffffff);
            messageText.setText("\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25,\u8BF7\u67E5\u770B\u7F51\u7EDC\u8BBE\u7F6E");
            messageText.setTextSize(14F);
            messageText.setVisibility(View.VISIBLE);
            messageText.setGravity(Gravity.CENTER);
            errorLayout.addView(messageText);
            // Both buttons share this one params object: 170 by 40 dp with a 5 dp top margin.
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(Utils.dp(activity, 170F), Utils.dp(
                    activity, 40F));
            buttonParams.topMargin = Utils.dp(activity, 5F);
            Button refreshButton = new Button(activity);
            refreshButton.setText("\u5237\u65B0");
            refreshButton.setPadding(1, 1, 1, 1);
            refreshButton.setGravity(Gravity.CENTER);
            refreshButton.setLayoutParams(buttonParams);
            refreshButton.setOnClickListener(new RefreshClickListener(this, errorLayout));
            Button settingsButton = new Button(activity);
            settingsButton.setPadding(1, 1, 1, 1);
            settingsButton.setText("\u8BBE\u7F6E\u7F51\u7EDC");
            settingsButton.setGravity(Gravity.CENTER);
            settingsButton.setLayoutParams(buttonParams);
            settingsButton.setOnClickListener(new SettingsClickListener(this));
            errorLayout.addView(refreshButton);
            errorLayout.addView(settingsButton);
            RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            errorParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootLayout.addView(errorLayout, errorParams);
        }
        // A download left in progress is resumed as a "pkgdown" task. Any exception is swallowed
        // so that onCreate still reaches the receiver registration.
        AdInfo downloadingAd = AdRepository.loadDownloadingAd();
        if (downloadingAd != null) {
            try {
                Utils.init();

                TaskDispatcher dispatcher = new TaskDispatcher(this.activity);
                Bundle extras = new Bundle();
                extras.putString("type", "pkgdown");
                extras.putString("pkg", downloadingAd.getPackage());
                dispatcher.dispatch(extras);
            } catch (Exception e) {

            }
        } else {
            Utils.init();
        }


        // Uses the application context, not the activity.
        ReceiverRegistrar.registerPackageReceiver(this.getApplicationContext());
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back pops WebView history first and defers to Activity only at the first page. Any other key
     * returns false without calling super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                result = true;
            } else {
                result = super.onKeyDown(keyCode, event);
            }
        }
        return result;
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    protected void onRestart() {
        super.onRestart();
        // A full rebuild picks up changed counts and package lists. Each flag is cleared once
        // handled, so a later restart does nothing unless other code sets it again.
        if (AppConfig.refreshUrl) {
            buildUrl();
            loadPage(webView, loadUrl);
            AppConfig.refreshUrl = false;
        }
        if (AppConfig.refreshPage) {
            AppConfig.refreshPage = false;
            webView.reload();
        }
    }

    public void run() {
        synchronized (this.lock) {
        }
    }


}
