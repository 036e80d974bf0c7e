/*
 * Embeddable view that shows the offer wall without a toolbar: a vertical container holds a thin
 * horizontal progress bar above an OfferWebView. The constructor checks the publisher id first, so
 * an unset or malformed id throws before any view is made. The context must be an Activity for the
 * web view cast. The XML constructors ignore attributes and style and delegate to the plain one.
 */
package elmelin.yisou;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import elmelin.yisou.util.DeviceUtils;

public class OfferWallView extends RelativeLayout
{
   private OfferWebView webView;
   private float density = 1.0f;
   public OfferWallView(Context context)
   {
      super(context);
      OfferWalls.checkPublisherId();
      String wallUrl = AdServerSettings.getWallUrlNoToolbar();
      LinearLayout container = new LinearLayout(context);
      container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
            RelativeLayout.LayoutParams.FILL_PARENT));
      container.setOrientation(LinearLayout.VERTICAL);
      
      density = DeviceUtils.getDensity(context);
      webView = new OfferWebView((Activity) context);
      webView.loadUrl(wallUrl);
      // The client reads the progressBar field at each callback, not when it is created, so the
      // bar assigned below is the one it updates.
      webView.setWebChromeClient(new WebChromeClient(){
         @Override
         public void onProgressChanged(WebView view, int progress) {
            if (progress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
               progressBar.setVisibility(ProgressBar.VISIBLE);
            }
            progressBar.setProgress(progress);
            if (progress == 100) {
                progressBar.setVisibility(ProgressBar.GONE);
            }
        }
      });
      progressBar = new ProgressBar(context, null,
            android.R.attr.progressBarStyleHorizontal);
      // The height is 2 dp in pixels. Example: density 1.5 gives 3 px, and with density 1.75 the
      // cast truncates 3.5 to 3.
      progressBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
            (int) (2 * density)));
      container.addView(progressBar);
      container.addView(webView);
      addView(container);
   }

   public OfferWallView(Context context, AttributeSet attrs)
   {
      this(context);
   }

   public OfferWallView(Context context, AttributeSet attrs, int defStyle)
   {
      this(context);
   }

   @Override
   protected void onDetachedFromWindow()
   {
      super.onDetachedFromWindow();
      // Stops any page load still running once the view leaves the window.
      webView.stopLoading();
   }
   ProgressBar progressBar;
}
