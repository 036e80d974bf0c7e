package elmelin.xiaomai;

final class LoadFallbackRunnable
  implements Runnable
{
  private JFQActivity activity;

  LoadFallbackRunnable(JFQActivity paramJFQActivity)
  {
    this.activity = paramJFQActivity;
  }

  @Override
  public final void run() {
    this.activity.offer.getWebView().loadUrl("file:///android_asset/a.html");
  }
}
