package elmelin.xiaomai;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DefaultWebViewClient extends WebViewClient {

	DefaultWebViewClient(ShowOffer offer) {

  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView,
      String url) {
    return super.shouldOverrideUrlLoading(webView, url);
  }

}
