/*
 * Stand-in for the Yinggao SDK's offer page: a dialog with a WebView that lists an offer, a
 * button and a loading view. WebListener is its page callback: when the offer's activation page
 * finishes loading, the activation is reported.
 */
package com.solretix.android.offers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solretix.android.offers.webView.PageCallback;

class OfferPage {
    final Context context;
    final WebView webView;
    final OfferInfo offerInfo = new OfferInfo("1", "天气通", 60);
    final AddScoreListener submitListener = AdManager.addScoreListener;
    final View loadingView;
    final Animation loadingAnimation = new AlphaAnimation(1f, 0.3f);
    final OfferDialog dialog;

    OfferPage(Context context) {
        this.context = context;
        final PageCallback callback = new WebListener(this);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                callback.onLoadStart(url);
                callback.showLoading(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onLoadFinished(true, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                callback.loadPage(url);
                return true;
            }
        });
        loadingView = new ProgressBar(context);
        Button button = new Button(context);
        button.setText("返回");
        button.setOnClickListener(new BackClickListener(this));
        RelativeLayout container = new RelativeLayout(context);
        container.addView(webView, new RelativeLayout.LayoutParams(-1, -1));
        container.addView(loadingView);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-2, -2);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(button, buttonParams);
        dialog = new OfferDialog(context, android.R.style.Theme_Light_NoTitleBar);
        dialog.setContainer(container);
        dialog.setContentView(container);
        dialog.setCancelable(true);
    }

    void show() {
        dialog.show();
        webView.loadDataWithBaseURL("http://offers.solretix.example/", "<html><body><a href=\""
                + offerInfo.getParentUrl() + "\">" + offerInfo.name + " " + offerInfo.points
                + "积分</a></body></html>", "text/html", "utf-8", null);
    }

    void onPageFinished() {
        loadingAnimation.cancel();
    }
}
