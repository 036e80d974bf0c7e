package elmelin.xiaomai;

import android.content.DialogInterface;

final class CloseClickListener	implements DialogInterface.OnClickListener
{
  private OfferWebClient client;

  CloseClickListener(OfferWebClient client) {
    this.client = client;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.client.offer.activity.finish();
  }
}
