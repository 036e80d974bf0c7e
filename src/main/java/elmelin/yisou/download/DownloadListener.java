/*
 * Callbacks for one DownloadItem's lifecycle: start, progress, finish and failure.
 */
package elmelin.yisou.download;

public interface DownloadListener {
	void onDownloadStart(DownloadItem item);

	void onDownloadProgress(DownloadItem item);

	void onDownloadFinish(DownloadItem item);

	void onDownloadFail(DownloadItem item);
}
