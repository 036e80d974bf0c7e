package elmelin.xiaomai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import elmelin.xiaomai.config.ConfigStore;
import elmelin.xiaomai.dialog.WaitDialog;
import elmelin.xiaomai.manager.ServiceManager;
import elmelin.xiaomai.util.DebugHelper;
import elmelin.xiaomai.util.DeviceUtil;
import elmelin.xiaomai.util.Logger2;

public class ShowOffer extends RelativeLayout
{
  Context context;

  Activity activity;
  String htmlUrl;
  OfferWebView webView;
  private WebView urlWeb;
  JFQ jfq;
  private String key;
  private WaitDialog waitDialog;

  public ShowOffer(Context context)
  {
    super(context);

    new Handler();

    this.context = context;
    this.activity = ((Activity)context);

    this.jfq = new JFQ(context, this);

    this.key = DeviceUtil.getDeviceKey(context);
    ConfigStore.getInstance(context).init(context, this.key);

    this.webView = new OfferWebView(this.context);

    this.webView.addJavascriptInterface(this.jfq, "JFQ");

    this.htmlUrl = (DebugHelper.htmlurl + "?-r=" + (int)(1000.0D * Math.random()));

    showWait();

    new Thread(new LoadTimeoutTask(this)).start();

    this.webView.setWebViewClient(new OfferWebClient(this));

    this.urlWeb = new WebView(this.context);
    this.urlWeb.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
    this.urlWeb.setBackgroundColor(Color.GREEN);
    this.urlWeb.getSettings().setJavaScriptEnabled(true);
    this.urlWeb.getSettings().setBuiltInZoomControls(true);
    this.urlWeb.setVerticalScrollBarEnabled(false);
    this.urlWeb.setHorizontalScrollbarOverlay(false);
    this.urlWeb.setWebViewClient(new DefaultWebViewClient(this));

    addView(this.urlWeb);
    addView(this.webView);

    this.webView.loadUrl(this.htmlUrl);
    log("htmlurl:" + this.htmlUrl);
    ((Activity)this.context).setContentView(this);
  }

  final void log(String msg)
  {
    Logger2.info(getClass().getSimpleName(), msg);
  }

  public static void release(Context ctx)
  {
    if (ctx != null)
      ServiceManager.release(ctx, 0);
  }

  public void canelWait()
  {
    this.waitDialog.cancel();
  }

  public JFQ getJfq()
  {
    return this.jfq;
  }

  public String getKey() {
    return this.key;
  }

  public WebView getUrlWeb() {
    return this.urlWeb;
  }

  public WebView getWebView() {
    return this.webView;
  }

  public OfferWebView getmWebView() {
    return this.webView;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setUrlWeb(WebView urlWeb) {
    this.urlWeb = urlWeb;
  }

  public void showWait() {
    this.waitDialog = new WaitDialog(this.context, this.jfq);
    this.waitDialog.show();
  }
}
