package elmelin.xiaomai;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Date;

import elmelin.xiaomai.install.OfferInstaller;
import elmelin.xiaomai.manager.ServiceManager;
import elmelin.xiaomai.util.DateFormatter;
import elmelin.xiaomai.util.DebugHelper;
import elmelin.xiaomai.util.Logger2;

public class JFQ
{
  private Context context;
  private OfferInstaller helper;

  public JFQ(Context context, ShowOffer owner) {
    this.context = context;
    helper = new OfferInstaller(this.context, owner);
  }

  public static void stopTimer(String point) { if (DebugHelper.ifdebug) {
    PerfTimer.stop(point);
    }
  }

  @JavascriptInterface
  public void startTimer(String point) {
    if (DebugHelper.ifdebug) {
    PerfTimer.start(point);
    }
  }

  @JavascriptInterface
  public boolean clearCache() {
    this.helper.confirmExit();
    return true;
  }

  @JavascriptInterface
  public boolean setStatus(int status) {
    this.helper.scheduleCredit(status, "");
    return true;
  }

  @JavascriptInterface
  public boolean setStatusMessage(int status, String message) {
    this.helper.scheduleCredit(status, message);
    return true;
  }

  @JavascriptInterface
  public boolean downloadApp(String appName, String apkUrl, String pkg)
  {
    this.helper.listenForDownloads(appName, apkUrl, pkg);
    return true;
  }

  @JavascriptInterface
  public String getResult() {
    String resultDevice = this.helper.getDeviceInfoJson();

    if ((resultDevice == null) || (resultDevice.equals(""))) {
      resultDevice = "error";
    }
    return resultDevice;
  }

  @JavascriptInterface
  public String queryApi(String api) {
    return this.helper.getExistingApkPackages(api);
  }

  @JavascriptInterface
  public String getInstalledList() {
    String installPkgs = this.helper.getInstalledPackageNames();
    Logger2.info(getClass().getSimpleName(), "in getInstalledList method and get all install app list");
    return installPkgs;
  }

  @JavascriptInterface
  public boolean isDownloaded(String app, String pkg, String url, String size) {
    boolean result = this.helper.installApk(app, pkg, url, size);
    Logger2.info(getClass().getSimpleName(), "in isDownload method,packageNmae is " + pkg + ",result is:" + result);
    return result;
  }

  @JavascriptInterface
  public boolean isOpen(String pkg) {
    boolean result = OfferInstaller.isProcessRunning(pkg);

    Logger2.info(getClass().getSimpleName(), "in isOpen method,packageNmae is " + pkg + ",return is:" + result);
    return result;
  }

  @JavascriptInterface
  public void logHtml(String msg) {
    Logger2.debug("JFQ_HTML", msg);
  }

  @JavascriptInterface
  public boolean open(String pkg) {
    boolean result = OfferInstaller.launchApp(pkg);

    Logger2.info(getClass().getSimpleName(), "in open method,and the " + pkg + ",return " + result);
    return result;
  }

  @JavascriptInterface
  public String request(String url) {
    Logger2.logTime(getClass().getSimpleName(), "TIME", new Date(), "in request method before send");
    return this.helper.httpGet(url);
  }

  @JavascriptInterface
  public String sendApiLog(String url) {
    Logger2.logTime(getClass().getSimpleName(), "TIME", new Date(), "in sendApiLog method before send");
    String result = OfferInstaller.buildSignedRequest(url);
    Logger2.logTime(getClass().getSimpleName(), "TIME", new Date(), "in sendApiLog method after send");
    return result;
  }

  @JavascriptInterface
  public boolean sendSstLog(String msg)
  {
    ServiceManager.sendSstLog(msg.replace("{at}", DateFormatter.format(new Date())));
    Logger2.info(getClass().getSimpleName(), "called sendSstLog method");
    return true;
  }

  @JavascriptInterface
  public void showToast(String msg) {
    Logger2.info(getClass().getSimpleName(), "in showToast method and show message is:" + msg);
    OfferInstaller.showToast(msg);
  }

  @JavascriptInterface
  public String getOfferList(String url) {
    String result = OfferInstaller.buildRequest(url);
    Logger2.info(getClass().getSimpleName(), "in getOffer List method after send");
    return result;
  }

  @JavascriptInterface
  public void reset() {
    this.helper.onPageLoaded();
  }

  @JavascriptInterface
  public void release() {
    if (this.helper != null)
      this.helper.stopListening();
  }
}
