package com.dalranix.jifen520;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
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
            param.deleteCharAt(param.length() - 1);
        }

        loadUrl = AppConfig.serverUrlB + "?" + param.toString();
    }

    public final void loadPage(WebView webview, String s) {
        runOnUiThread(new LoadPageTask(this, webview, s));
    }

    public void finish() {
        super.finish();
    }

    protected void onCreate(Bundle bundle) {
        if (activity == null) {
            super.onCreate(bundle);
            requestWindowFeature(1);
            getWindow().requestFeature(2);
            activity = this;
        }
        helper = new WindowHelper(activity);
        buildUrl();
        String s = loadUrl;
        Utils.init();
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(-1, -1);
        rootLayout = new RelativeLayout(activity);
        rootLayout.setBackgroundColor(0xff444444);
        rootLayout.setLayoutParams(layoutparams);
        Activity activity1 = activity;
        webView = new WebView(activity);
        webView.setId(88);
        RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(-1, -1);
        RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutparams2.addRule(13);
        webView.setLayoutParams(layoutparams1);
        WebViewConfigurer.init();
        progressBar = new ProgressBar(activity);
        progressBar.setEnabled(true);
        progressBar.setVisibility(0);
        progressBar.setLayoutParams(layoutparams2);
        rootLayout.addView(webView);
        rootLayout.addView(progressBar);
        activity.setContentView(rootLayout);

        webView.setScrollBarStyle(0);// 滚动条风格，为0就是不给滚动条一点空间
        webView.setHorizontalScrollBarEnabled(false);// 是否显示水平滚动条
        webView.setVerticalScrollBarEnabled(false);// 是否显示垂直滚动条
        webView.clearCache(true);
        // 清空表单内容
        webView.clearFormData();
        // 清除TRACK HISTORY
        webView.clearHistory();

        WebSettings s1 = webView.getSettings();
        s1.setUserAgentString(null);
        s1.setJavaScriptEnabled(true);
        s1.setJavaScriptCanOpenWindowsAutomatically(true);
        s1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        s1.setDatabaseEnabled(true);

        String dbPath = activity.getDir("database", 0).getPath();
        s1.setDatabasePath(dbPath);

        WebViewConfigurer.applyExtra(s1);
        WebViewConfigurer.apply(s1);
        webView.addJavascriptInterface(new LoaderWrapper(this), "adview");
        webView.requestFocus(130);
        if (!Build.VERSION.RELEASE.startsWith("1."))
            webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new PageClient(this));
        webView.setDownloadListener(new DownloadHandler(this));
        if (Utils.isNetworkAvailable(activity)) {
            loadPage(webView, loadUrl);
        } else {
            Activity activity2 = activity;
            progressBar.setVisibility(8);
            LinearLayout linearlayout = new LinearLayout(activity2);
            linearlayout.setBackgroundColor(0xff444444);
            linearlayout.setOrientation(1);
            linearlayout.setGravity(17);
            TextView textview = new TextView(activity2);
            textview.setTextColor(0xffffffff);
            textview.setText("\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25,\u8BF7\u67E5\u770B\u7F51\u7EDC\u8BBE\u7F6E");
            textview.setTextSize(14F);
            textview.setVisibility(0);
            textview.setGravity(17);
            linearlayout.addView(textview);
            LinearLayout.LayoutParams layoutparams3 = new LinearLayout.LayoutParams(Utils.dp(activity2, 170F), Utils.dp(
                    activity2, 40F));
            layoutparams3.topMargin = Utils.dp(activity2, 5F);
            Button button = new Button(activity2);
            button.setText("\u5237\u65B0");
            button.setPadding(1, 1, 1, 1);
            button.setGravity(17);
            button.setLayoutParams(layoutparams3);
            button.setOnClickListener(new RefreshClickListener(this, linearlayout));
            Button button1 = new Button(activity2);
            button1.setPadding(1, 1, 1, 1);
            button1.setText("\u8BBE\u7F6E\u7F51\u7EDC");
            button1.setGravity(17);
            button1.setLayoutParams(layoutparams3);
            button1.setOnClickListener(new SettingsClickListener(this));
            linearlayout.addView(button);
            linearlayout.addView(button1);
            RelativeLayout.LayoutParams layoutparams4 = new RelativeLayout.LayoutParams(-1, -1);
            layoutparams4.addRule(13);
            rootLayout.addView(linearlayout, layoutparams4);
        }
        AdInfo downloadingAd = AdRepository.loadDownloadingAd();
        if (downloadingAd != null) {
            try {
                String error = "find post Error ad " + downloadingAd.getTitle();
                Utils.init();

                TaskDispatcher taskdispatcher = new TaskDispatcher(this.activity);
                Bundle extras = new Bundle();
                extras.putString("type", "pkgdown");
                extras.putString("pkg", downloadingAd.getPackage());
                taskdispatcher.dispatch(extras);
            } catch (Exception exception1) {

            }
        } else {
            Utils.init();
        }


        ReceiverRegistrar r = new ReceiverRegistrar();
        r.registerPackageReceiver(this.getApplicationContext());
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean onKeyDown(int i, KeyEvent keyevent) {
        boolean result = false;
        if (i == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                result = true;
            } else {
                result = super.onKeyDown(i, keyevent);
            }
        }
        return result;
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    protected void onRestart() {
        super.onRestart();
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
