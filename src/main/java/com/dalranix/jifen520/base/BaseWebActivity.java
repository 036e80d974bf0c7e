/*
 * Shows a page in a WebView. The address comes from the URL extra, with a fixed default when none
 * is given. A TITLE extra is shown in the title bar. Later link navigation is routed through
 * BaseWebViewClient, which keeps pages inside this view.
 */
package com.dalranix.jifen520.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.dalranix.jifen520.R;

public class BaseWebActivity extends BaseActivity {
  private WebView webView;
  private String url;

  private void findWebView() {
    webView = (WebView) findViewById(R.id.webview);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web);
    // Both lookups must follow setContentView, or they return null.
    initViews();
    findWebView();
    url = getIntent().getStringExtra("URL");
    if (url == null) {
      url = "http://www.rewards.example";
    }
    String title = getIntent().getStringExtra("TITLE");
    if (title != null) {
      LayoutInflater inflater = LayoutInflater.from(this);
      inflater.inflate(R.layout.activity_web, null);
      // This line needs R.id.title in activity_web; without it, titleText is null and throws.
      titleText.setText(title);
      titleText.setVisibility(View.VISIBLE);
    }
    webView.loadUrl(url);
    webView.setWebViewClient(new BaseWebViewClient(this));
  }
}
