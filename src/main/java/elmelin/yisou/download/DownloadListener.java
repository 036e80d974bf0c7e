package elmelin.yisou.download;

public abstract interface DownloadListener {
	public abstract void onDownloadStart(DownloadItem item);

	public abstract void onDownloadProgress(DownloadItem item);

	public abstract void onDownloadFinish(DownloadItem item);

	public abstract void onDownloadFail(DownloadItem item);
}
