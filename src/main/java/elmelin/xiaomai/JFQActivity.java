package elmelin.xiaomai;

import android.app.Activity;
import android.os.Bundle;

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
    catch (Exception localException)
    {
    }
    super.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(1);
    try {
      offer = new ShowOffer(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
