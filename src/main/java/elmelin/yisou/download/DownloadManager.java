/*
 * Keeps the queue of apk downloads for offers, one item per download URL, and the file paths they
 * write to. enqueue builds the path, adds the item if its URL is new, attaches a notification
 * listener and starts it. findItem, updateOffer, remove and getTaskId work on the same list under
 * one lock. Task ids are assigned per URL and kept after an item is removed, so downloading a URL
 * again reuses its id.
 */
package elmelin.yisou.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import elmelin.yisou.model.Offer;
import elmelin.yisou.util.Logger;
import elmelin.yisou.util.NameEncryptor;

public class DownloadManager {
	private Context context;
	private Lock lock = new ReentrantLock();
	private static DownloadManager instance;
	/**
	 * Created only together with the first instance.
	 */
	private static ArrayList<DownloadItem> downloads;
	private static String downloadDir = "";
	/**
	 * Never cleared, so a URL keeps its id across removals.
	 */
	private static Map<String, Integer> taskIds = new HashMap<String, Integer>();

	private DownloadManager(Context ctx) {
		this.context = ctx.getApplicationContext();
	}

	public synchronized static DownloadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadManager(context);
			downloads = new ArrayList<DownloadItem>();
		}
		return instance;
	}

	/**
	 * 为下载列表增加一条记录，并且开始下载任务
	 * 
	 * @param offer
	 */
	public void enqueue(Offer offer) {
		// The path derives only from the URL, so two offers with the same URL share one file.
		String filePath = buildFilePath(offer.getDownloadUrl());
		DownloadItem item = new DownloadItem(offer, filePath);
		// A URL already in the queue is not added again, so no second download starts for it.
		boolean result = addToQueue(item);
		if (result) {
			DownloadListener listener = new NotificationDownloadListener(context);
			item.setListener(listener);
			item.start();
		}
	}

	/**
	 * 根据下载路径构造文件路径
	 * 
	 * @param downloadUrl
	 *            下载地址
	 * @return 文件路径
	 */
	public String buildFilePath(String downloadUrl) {
		String downloadPath = getDownloadDir();
		File file = new File(downloadPath);
		if (!file.exists()) {
			file.mkdirs();
		}

		StringBuilder builder = new StringBuilder(downloadPath);
		builder.append("/").append(getFilenameFromUrl(downloadUrl));
		builder.append(".apk");
		return builder.toString();
	}

	/**
	 * 更新广告对象数据
	 * 
	 * @param offer
	 *            广告对象
	 */
	public void updateOffer(Offer offer) {
		this.lock.lock();
		try {
			DownloadItem item = findItem(offer.getDownloadUrl());
			item.setOffer(offer);
		} finally {
			this.lock.unlock();
		}
	}

	/**
	 * 文件是否存在
	 * 
	 * @param path
	 *            文件名
	 * @return true 存在；false不存在
	 */
	public boolean fileExists(String path) {
		File file = new File(path);

		return (file != null) && (file.exists());
	}

	/**
	 * 增加下载任务
	 * 
	 * @param item
	 *            下载任务
	 * @return 是否插入成功
	 */
	public boolean addToQueue(DownloadItem item) {
		this.lock.lock();
		try {
			Iterator<DownloadItem> it = downloads.iterator();
			while (it.hasNext()) {
				DownloadItem queued = it.next();
				if (queued.getOffer().getDownloadUrl().equals(item.getOffer().getDownloadUrl())) {
					return false;
				}
			}

			downloads.add(item);
			if (!taskIds.containsKey(item.getOffer().getDownloadUrl())) {
				// Ids count up from 668669 in first-seen order: the first URL gets 668669 and the
				// second gets 668670.
				taskIds.put(item.getOffer().getDownloadUrl(), 668669 + taskIds.size());
			}
			return true;
		} finally {
			this.lock.unlock();
		}
	}

	/**
	 * 移除已结束的下载任务
	 * 
	 * @param item
	 *            下载任务
	 */
	public void remove(DownloadItem item) {
		this.lock.lock();
		try {
			downloads.remove(item);
		} finally {
			this.lock.unlock();
		}
	}

	/**
	 * 获取任务id
	 */
	public int getTaskId(DownloadItem item) {
		this.lock.lock();
		try {
			// Only URLs that went through addToQueue have an id here.
			return taskIds.get(item.getOffer().getDownloadUrl()).intValue();
		}

		finally {
			this.lock.unlock();
		}
	}

	/**
	 * 判断apk是否正在下载
	 * 
	 * @param apkUrl
	 *            传入apk地址
	 * @return true正在下载，false未在下载
	 */
	public boolean isDownloaded(String apkUrl) {
		// A URL counts as downloading only when the file at its apk path plus ".tmfile" exists and
		// the URL is also in the queue.
		String path = buildFilePath(apkUrl) + ".tmfile";

		File file = new File(path);
		return file != null && file.exists() && findItem(apkUrl) != null;
	}

	/**
	 * 根据下载地址生成加密后的文件名
	 */
	public String getFilenameFromUrl(String url) {
		String result = "";
		try {
			if (url == null || "".equals(url)) {
				return "";
			}
			if (url.endsWith(".apk")) {
				// For a URL ending "/game.apk" the name is "game"; replace removes every ".apk" in
				// that last segment, not only the suffix.
				result = url.substring(url.lastIndexOf("/") + 1).replace(".apk", "");
			} else if (url.endsWith("/")) {
				long time = System.currentTimeMillis();
				// Appending the time and then removing "/" plus the time drops the trailing slash:
				// ".../app/" becomes ".../app", so the name is "app".
				String temp = (url + time).replace("/" + time, "");
				result = temp.substring(temp.lastIndexOf("/") + 1);
			} else {
				// Otherwise everything after the last slash becomes the name.
				result = url.substring(url.lastIndexOf("/") + 1);
			}

			if (!"".equals(result)) {
				// Encrypted with the package name; any exception here gives an empty name.
				result = NameEncryptor.encrypt(context.getPackageName(), result);
			}
		} catch (Exception e) {
			Logger.e("DownloadManager", "getApkFilenameEncryptedFromStream", e);
			result = "";
		}
		return result;
	}

	/**
	 * 根据下载地址查找匹配的下载任务
	 * 
	 * @param downloadUrl
	 *            下载地址
	 * @return 下载任务或者null
	 */
	public DownloadItem findItem(String downloadUrl) {
		this.lock.lock();
		try {
			Iterator<DownloadItem> it = downloads.iterator();
			while (it.hasNext()) {
				DownloadItem queued = it.next();
				Offer offer = queued.getOffer();

				// An item whose offer is null never matches.
				if ((offer != null) && (downloadUrl.equals(offer.getDownloadUrl()))) {
					return queued;
				}
			}

		} finally {
			this.lock.unlock();
		}

		return null;
	}

	/**
	 * 获取application当天下载的次数
	 */
	public int getIntradayDownloadCount() {
		int total = 0;
		Calendar calendar = Calendar.getInstance();
		// Counts every entry in the download directory modified since today's midnight in local
		// time, temporary files included.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		Date zeroDate = calendar.getTime();

		File file = new File(getDownloadDir());
		// listFiles returns null when the directory is missing or unreadable, and the count is
		// then 0.
		File[] files = file.listFiles();
		if (files != null) {
			for (File download : files) {
				Date lastModify = new Date(download.lastModified());
				if (zeroDate.before(lastModify)) {
					total++;
				}
			}
		}

		return total;
	}

	/**
	 * 获取apk下载路径
	 */
	public String getDownloadDir() {
		// The path is cached in a static after the first call; if external storage is null, it
		// stays empty and is tried again on the next call.
		if ("".equals(downloadDir)) {
			File sdcard = Environment.getExternalStorageDirectory();
			if (sdcard != null) {
				downloadDir = sdcard.getAbsolutePath() + "/eswallcache";
			}
		}
		return downloadDir;
	}
}
