/*
 * Downloads an offer's file with HTTP GET on a background thread into a temporary file next to the
 * target path, then renames it into place. Each written chunk updates the item's byte count, which
 * drives its progress callbacks. Success calls item.complete(). An IOException, a stale temp file
 * that cannot be deleted, a missing stream or a failed rename all end in item.fail(). Every item
 * callback therefore runs on the background thread.
 */
package elmelin.yisou.download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import elmelin.yisou.util.Logger;

public class DownloadTask extends AsyncTask<Void, Integer, Void> {
	private static String TAG = "DownloadTask";
	private String tempPath;
	private DownloadItem item;

	public DownloadTask(DownloadItem item) {
		this.item = item;
	}

	private boolean fileExists(String filename) {
		File file = new File(filename);

		return file.exists();
	}

	protected Void runDownload(Void[] params) {
		item.notifyStart();
		try {
			boolean result = download(item);
			// A false result skips the rename and falls through to fail().
			if (result && this.tempPath != null) {

				boolean isDone = new File(tempPath).renameTo(new File(item.getSavePath()));
				if (isDone) {
					Logger.i(TAG, "rename to " + item.getSavePath());
					item.complete();
					return null;
				} else {
					Logger.w(TAG, "fail rename to " + item.getSavePath());
				}
			}
		} catch (IOException e) {
			Logger.e(TAG, "doInBackground", e);
		}

		item.fail();
		return null;
	}

	@Override
	protected Void doInBackground(Void[] params) {
		return runDownload(params);
	}

	/**
	 * 
	 * @param item
	 *            下载项
	 * @throws IOException
	 */
	public Boolean download(DownloadItem item) throws IOException {
		// 120 seconds, used for both the connect and the read timeout.
		int timeout = 120 * 1000;
		// A save path of /x/app.apk downloads into /x/app.apk.tmfile, so a partial file never sits
		// at the final path.
		tempPath = item.getSavePath() + ".tmfile";
		if (fileExists(tempPath) && !new File(tempPath).delete()) {
			Logger.w(TAG, "fail delete tmep file: " + tempPath);
			return false;
		}

		URL url = new URL(item.getOffer().getDownloadUrl());
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		conn.setRequestMethod("GET");
		conn.connect();

		// -1 when the server sends no length, which keeps the item's progress at 0 for the whole
		// download.
		int length = conn.getContentLength();
		item.setTotalSize(length);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(tempPath);
			InputStream input = conn.getInputStream();
			if (input == null) {
				return false;
			}

			byte[] buffer = new byte[1024];
			int read = -1;
			// The loop ends at end of stream (-1); a read that returns 0 also ends it.
			while ((read = input.read(buffer)) > 0) {
				fos.write(buffer, 0, read);

				item.setDownloadedSize(item.getDownloadedSize() + read);
			}

			return true;
		} finally {
			if (fos != null) {
				fos.close();
			}

			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
