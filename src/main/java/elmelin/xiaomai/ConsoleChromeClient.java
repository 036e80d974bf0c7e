package elmelin.xiaomai;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ConsoleChromeClient extends WebChromeClient
{
  private OfferWebView webView;

  ConsoleChromeClient(OfferWebView webView)
  {
    this.webView = webView;
  }

  @Override
  @Deprecated
  public final void onConsoleMessage(String message, int lineNumber, String sourceID)  {
    Log.d("console", message + " -- From line " + lineNumber + " of " + sourceID);
    super.onConsoleMessage(message, lineNumber, sourceID);
  }

  @Override
  public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    Log.d("console", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
    return super.onConsoleMessage(consoleMessage);
  }

  @Override
  public final void onProgressChanged(WebView view, int progress)
  {
    this.webView.activity.setProgress(progress * 100);
  }
}
