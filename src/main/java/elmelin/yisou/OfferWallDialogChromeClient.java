package elmelin.yisou;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class OfferWallDialogChromeClient extends WebChromeClient
{
  final OfferWallDialog dialog;

  OfferWallDialogChromeClient(OfferWallDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onProgressChanged(WebView view, int progress)
  {
    if ((progress < 100) && (dialog.progressBar.getVisibility() == 8))
    {
      dialog.progressBar.setVisibility(0);
    }

    dialog.progressBar.setProgress(progress);

    if (progress == 100)
      dialog.progressBar.setVisibility(8);
  }
}
