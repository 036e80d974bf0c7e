/*
 * Holds one offer's download state and passes its events to a listener. start() creates a
 * DownloadTask, which drives the progress, completion and failure calls. Progress is a whole
 * percentage of downloadedSize over totalSize. The listener hears about progress only when that
 * percentage changes. Equality and hashing depend only on the offer, so two items for the same
 * offer count as equal.
 */
package elmelin.yisou.download;

import elmelin.yisou.model.Offer;

public class DownloadItem {
	private Offer offer;
	private DownloadListener listener;
	private DownloadTask task;

	private int progress;
	private int totalSize;
	private int downloadedSize;
	private String savePath;

	public DownloadItem(Offer offer, String path) {
		this.offer = offer;
		this.savePath = path;

		this.progress = 0;
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	public void setOffer(Offer offer) {
		this.offer = offer;
	}

	public void setTotalSize(int total) {
		this.totalSize = total;
	}

	public void setDownloadedSize(int size) {
		this.downloadedSize = size;

		int oldProgress = this.progress;
		// The long multiply avoids int overflow for files over about 21 MB. For example, 1024 of
		// 2048 bytes gives 50. A total of -1 (unknown length) or 0 keeps progress at 0.
		this.progress = totalSize > 0 ? (int) (100L * size / totalSize) : 0;
		if (this.progress == oldProgress) {
			return;
		}

		notifyProgress();
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}

		DownloadItem other = (DownloadItem) o;
		if (this.offer == null) {
			if (other.offer != null) {
				return false;
			}
		} else if (!this.offer.equals(other.offer)) {
			return false;
		}

		return true;
	}


	public int getProgress() {
		return this.progress;
	}

	public int hashCode() {
		return 31 + (this.offer == null ? 0 : this.offer.hashCode());
	}


	public Offer getOffer() {
		return this.offer;
	}

	public String getSavePath() {
		return this.savePath;
	}

	public int getDownloadedSize() {
		return this.downloadedSize;
	}

	public void notifyStart() {
		if (this.listener != null) {
			this.listener.onDownloadStart(this);
		}
		// Reset after the listener call, so onDownloadStart sees the previous value, which is 0
		// for a new item.
		this.progress = 0;
	}

	public void complete() {
		// task is null until start() runs, so this and notifyProgress must only be reached through
		// a started task.
		if (task.isCancelled()) {
			return;
		}

		if (this.listener != null) {
			this.listener.onDownloadFinish(this);
		}
		// Set after the listener call, so onDownloadFinish still sees the last computed
		// percentage.
		this.progress = 100;
	}

	public void fail() {
		if (this.listener != null) {
			this.listener.onDownloadFail(this);
		}
	}

	public void notifyProgress() {
		if (task.isCancelled()) {
			return;
		}

		if (this.listener != null) {
			this.listener.onDownloadProgress(this);
		}
	}

	/**
	 * 开始下载
	 */
	public void start() {
		// An AsyncTask can run only once, so each start builds a new task.
		this.task = new DownloadTask(this);
		this.task.execute(new Void[0]);
	}
}
