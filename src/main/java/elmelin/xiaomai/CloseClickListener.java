package elmelin.xiaomai;

import android.content.DialogInterface;

final class CloseClickListener	implements DialogInterface.OnClickListener
{
  private OfferWebClient client;

  CloseClickListener(OfferWebClient client2) {
    this.client = client2;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.client.offer.activity.finish();
  }
}
