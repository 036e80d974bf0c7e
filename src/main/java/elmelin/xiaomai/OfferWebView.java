package elmelin.xiaomai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import elmelin.xiaomai.manager.DisplayUtil;
import elmelin.xiaomai.util.Logger2;

public final class OfferWebView extends WebView
{
  private Context context;
  Activity activity;

  public OfferWebView(Context context)
  {
    super(context);

    this.context = context;
    this.activity = ((Activity)context);

    Display display = DisplayUtil.getWindowManager(this.context).getDefaultDisplay();
    int w;
    if (Integer.valueOf(Build.VERSION.SDK_INT).intValue() < 13)
    {
      w = display.getWidth();
    }
    else
    {
      Point point = new Point();
      display.getSize(point);
      w = point.x;
    }

    // scale the page relative to a 720px wide design
    double val = 100.0D * (w / new Double(720.0D).doubleValue());
    String msg = "val:" + val;
    Logger2.verbose(getClass().getSimpleName(), msg);
    setInitialScale((int)val);
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);

    getSettings().setJavaScriptEnabled(true);
    getSettings().setDomStorageEnabled(true);

    RelativeLayout.LayoutParams paramsLine = new RelativeLayout.LayoutParams(-1, -1);
    setLayoutParams(paramsLine);

    setWebViewClient(new WebViewClient());

    setWebChromeClient(new ConsoleChromeClient(this));
  }
}
