package elmelin.xiaomai;

final class LoadFallbackRunnable
  implements Runnable
{
  private JFQActivity activity;

  LoadFallbackRunnable(JFQActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.activity.offer.getWebView().loadUrl("file:///android_asset/a.html");
  }
}
