/*
 * Drives the owning OfferWallDialog's progress bar from page-load progress: the bar shows while
 * progress is below 100, tracks the current value, and hides at 100.
 */
package elmelin.yisou;

import android.view.View;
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
    // Shows the bar again when a new load starts after an earlier one finished and hid it.
    if ((progress < 100) && (dialog.progressBar.getVisibility() == View.GONE))
    {
      dialog.progressBar.setVisibility(View.VISIBLE);
    }

    dialog.progressBar.setProgress(progress);

    if (progress == 100)
      dialog.progressBar.setVisibility(View.GONE);
  }
}
