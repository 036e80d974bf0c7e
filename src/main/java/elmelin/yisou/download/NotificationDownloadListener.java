/*
 * Shows download events in a status-bar notification, keyed by the task id from DownloadManager.
 * When the offer has a web view, it also reports them to the page through scripts. On finish it
 * sends the offer's log URL, cancels the notification, removes the item from the manager, opens
 * the installer for the saved APK and records the offer with OfferRecorder. On failure it only
 * cancels the notification and removes the item. One notification and pending intent per listener
 * are created in onDownloadStart, so onDownloadProgress must not run before it.
 */
package elmelin.yisou.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import elmelin.yisou.OfferWebView;
import elmelin.yisou.record.OfferRecorder;
import elmelin.yisou.report.LogSender;
import elmelin.yisou.util.ApkUtils;

public class NotificationDownloadListener implements DownloadListener {
	private Context context;
	private PendingIntent pendingIntent;
	private Notification notification;
	private NotificationManager notificationManager = null;
	private DownloadManager downloadManager = null;

	public NotificationDownloadListener(Context context) {
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		this.downloadManager = DownloadManager.getInstance(context);
		this.context = context.getApplicationContext();
	}

	/**
	 * 完成下载动作：通知网页，取消通知，处理下载的apk并记录该广告
	 */
	public void onDownloadFinish(final DownloadItem item) {
		OfferWebView webView = item.getOffer().getWebView();
		if (webView != null) {
			String offerId = item.getOffer().getId();
			webView.executeScript("Easou.offerManager.downloadFinish(" + offerId + ")");

			Handler handler = webView.getHandler();
			// This callback runs on the download's worker thread, so the LogSender task is started
			// from the web view handler's thread instead.
			handler.post(new Runnable() {
				public void run() {
					new LogSender().execute(new String[] { item.getOffer().getLogUrl() });
				}
			});
		}

		// The task id is looked up before remove, while the item is still registered with the
		// manager.
		this.notificationManager.cancel(this.downloadManager.getTaskId(item));
		this.downloadManager.remove(item);
		ApkUtils.installApk(this.context, item.getSavePath());
		OfferRecorder.getInstance(this.context).record(item.getOffer().getPackageName(), item.getOffer());
	}

	/**
	 * 下载失败：取消通知，从下载列表移除该任务
	 */
	public void onDownloadFail(DownloadItem item) {
		this.notificationManager.cancel(this.downloadManager.getTaskId(item));
		this.downloadManager.remove(item);
	}

	/**
	 * 更新通知的进度
	 */
	public void onDownloadProgress(DownloadItem item) {
		// The notification's text is rebuilt on every whole-percent change and re-posted under the
		// same id, which replaces the old one.
		this.notification.setLatestEventInfo(this.context, item.getOffer().getTitle(), "正在下载: " + item.getProgress() + "%", this.pendingIntent);
		this.notificationManager.notify(this.downloadManager.getTaskId(item), this.notification);

		OfferWebView webView = item.getOffer().getWebView();
		if (webView != null) {
			webView.executeScript("Easou.offerManager.updateProgress(" + item.getOffer().getId() + "," + item.getProgress() + ")");
		}
	}

	/**
	 * 显示通知后，先更新进度为0%，前台显示该下载的情况
	 */
	public void onDownloadStart(DownloadItem item) {
		this.notification = new Notification();

		this.notification.icon = android.R.drawable.stat_sys_download;
		this.notification.tickerText = item.getOffer().getTitle();
		this.notification.flags = Notification.FLAG_AUTO_CANCEL;

		Intent intent = new Intent();

		// Request code 0 and an identical empty Intent make every call return the same
		// PendingIntent.
		this.pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		String contentTitle = item.getOffer().getTitle();
		this.notification.setLatestEventInfo(this.context, contentTitle, "正在下载: 0%", this.pendingIntent);

		this.notificationManager.notify(this.downloadManager.getTaskId(item), this.notification);
		OfferWebView webView = item.getOffer().getWebView();
		// item.getProgress() here is the value before notifyStart resets it, which is 0 for a new
		// item.
		if (webView != null)
			webView.executeScript("Easou.offerManager.startToDownload(" + item.getOffer().getId() + "," + item.getProgress() + ")");
	}
}
