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
    int width;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
    {
      width = display.getWidth();
    }
    else
    {
      Point point = new Point();
      display.getSize(point);
      width = point.x;
    }

    // scale the page relative to a 720px wide design
    double scale = 100.0D * (width / 720.0D);
    Logger2.verbose(getClass().getSimpleName(), "val:" + scale);
    setInitialScale((int)scale);
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);

    getSettings().setJavaScriptEnabled(true);
    getSettings().setDomStorageEnabled(true);

    setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

    setWebViewClient(new WebViewClient());

    setWebChromeClient(new ConsoleChromeClient(this));
  }
}
