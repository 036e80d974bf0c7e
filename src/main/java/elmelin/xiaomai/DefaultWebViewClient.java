package elmelin.xiaomai;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DefaultWebViewClient extends WebViewClient {

	DefaultWebViewClient(ShowOffer paramShowOffer) {

  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView,
      String paramString) {
    boolean bl = super.shouldOverrideUrlLoading(webView, paramString);
    return bl;
  }

}
