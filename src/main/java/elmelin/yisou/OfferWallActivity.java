/*
 * Full-screen activity that hosts an OfferWebView loading the address passed in the curl extra.
 * While the page reports a detail panel as shown, the back key hides the panel through a script
 * instead of leaving the activity.
 */
package elmelin.yisou;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

public class OfferWallActivity extends Activity
{
   private OfferWebView webView;

   @Override
   public boolean dispatchKeyEvent(KeyEvent event)
   {
      boolean consumed;
      if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK
            && webView.isDetailShowing())
      {
         webView.executeScript("Easou.util.hideDetail()");
         consumed = true;
      }
      else
      {
         consumed = super.dispatchKeyEvent(event);
      }

      return consumed;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // Must come before setContentView, which Android requires for window features.
      requestWindowFeature(Window.FEATURE_NO_TITLE);

      String curl = getIntent().getStringExtra("curl");
      webView = new OfferWebView(this);
      webView.loadUrl(curl);
      setContentView(webView);
   }
}
