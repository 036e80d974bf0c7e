package elmelin.xiaomai;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class JFQActivity extends Activity
{
  ShowOffer offer;

  @Override
  public void finish()
  {
    try {
      runOnUiThread(new LoadFallbackRunnable(this));
      offer.getJfq().release();
    }
    catch (Exception ignored)
    {
    }
    super.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    try {
      offer = new ShowOffer(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
