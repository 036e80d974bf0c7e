/*
 * Downloads a file through the system DownloadManager into a folder on external storage. Once a
 * successful download parses as an APK, it starts an ACTION_VIEW intent that opens the file for
 * installation. download registers a completion receiver and stores the expected file path in the
 * static apkPath, and the receiver later opens that path. Both statics are shared by all callers,
 * so each new download replaces the receiver reference and the path. unregister must be called on
 * the same context that registered the receiver, as ZiyouAppDetailActivity does in onDestroy.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.net.URLDecoder;

public class DownloadHelper {

	/**
	 * Holds the most recently registered receiver, which is the only one unregister removes.
	 */
	static BroadcastReceiver completeReceiver;
	/**
	 * Path the receiver opens after any successful download; the latest download call sets it.
	 */
	static String apkPath;

	/**
	 * Builds a view intent for a local file URI typed by its extension. NEW_TASK lets a receiver's
	 * context start it.
	 */
	public static Intent createOpenFileIntent(File file) {
		Uri path = Uri.fromFile(file);
		String mimeType = getMimeType(file);
		Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
		openFileIntent.addCategory(Intent.CATEGORY_DEFAULT);
		openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		openFileIntent.setDataAndType(path, mimeType);
		return openFileIntent;
	}

	private static String getMimeType(File file) {
		String fileName = file.getName();
		String extension = fileName.substring(fileName.lastIndexOf(".") + 1,
				fileName.length()).toLowerCase();
		String type = "";
		if (extension.equals("pdf")) {
			type = "application/pdf";
		} else if (extension.equals("m4a") || extension.equals("mp3") || extension.equals("mid")
				|| extension.equals("xmf") || extension.equals("ogg") || extension.equals("wav")) {
			type = "audio/*";
		} else if (extension.equals("3gp") || extension.equals("mp4")) {
			type = "video/*";
		} else if (extension.equals("jpg") || extension.equals("gif") || extension.equals("png")
				|| extension.equals("jpeg") || extension.equals("bmp")) {
			type = "image/*";
		} else if (extension.equals("apk")) {
			/* 获取安装Apk的MimeType */
			type = "application/vnd.android.package-archive";
		}
		else{
			type="*/*";
		}
		return type;
	}
	
	public static void unregister(Context context){
		if(completeReceiver!=null){
			context.unregisterReceiver(completeReceiver);
		}
	}

	public static void download(Context context, String url, String dir) {
		// Registers a new receiver on every call, before the storage check, so one stays
		// registered even when nothing is enqueued.
		completeReceiver = new DownloadCompleteReceiver();

		context.registerReceiver(completeReceiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));

		boolean isMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);

		// When external storage is not mounted, no request is enqueued and apkPath keeps its old
		// value.
		if (isMounted) {

			String dirPath = Environment.getExternalStorageDirectory().getPath()
					+ dir;

			File descFile = new File(dirPath);
			if (descFile == null || !descFile.exists()) {
				// mkdir creates only the last path segment, and its result is not checked.
				descFile.mkdir();
			}

			// The file name is the URL-decoded text after the last slash. Wrapping it in File and
			// taking getName drops any slash that decoding produced, so ".../a%2Fb.apk" decodes to
			// "a/b.apk" and yields "b.apk".
			String filename = new File(URLDecoder.decode(url.substring(url
					.lastIndexOf("/") + 1))).getName();
			DownloadManager downloadManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

			// 下载时显示通知
			request.setShowRunningNotification(true);
			// 在下载管理界面中显示
			request.setVisibleInDownloadsUi(true);
			// 设置下载保存路径
			request.setDestinationInExternalPublicDir(dir + "/", filename);

			// Builds the same location given to the request: storage root + dir + "/" + filename.
			apkPath = dirPath + "/" + filename;
			downloadManager.enqueue(request);
		}

	}

	/**
	 * Reacts to every DOWNLOAD_COMPLETE broadcast while registered, not only to the download that
	 * registered it.
	 */
	public static class DownloadCompleteReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			String packageName;
			if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
				// Falls back to 0 when the broadcast carries no download id.
				long downloadApkId = intent.getLongExtra(
						DownloadManager.EXTRA_DOWNLOAD_ID, 0);

				DownloadManager dManager = (DownloadManager) context
						.getSystemService(Context.DOWNLOAD_SERVICE);
				// 检测下载任务是否完成
				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(downloadApkId);
				// The status filter makes the cursor empty for a failed or unknown download, and
				// localUri then keeps its initial value.
				query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
				Cursor cursor = dManager.query(query);

				String localUri = "";
				if (cursor.moveToFirst()) {

					localUri = cursor.getString(cursor
							.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
				}
				cursor.close();
				PackageManager pm = context.getPackageManager();
				PackageInfo packageInfo;

				// Reads the finished file as an APK archive. A null result means it is not a
				// readable package, and no install screen opens.
				packageInfo = pm.getPackageArchiveInfo(Uri.parse(localUri).getPath(),
						PackageManager.GET_ACTIVITIES);

				if (packageInfo != null) {
					packageName = packageInfo.applicationInfo.packageName;

					// 安装应用
					File file = new File(apkPath);
					// Opens the path stored by download rather than localUri, so this relies on
					// both naming the same file.
					Intent openFileIntent = createOpenFileIntent(file);
					context.startActivity(openFileIntent);
					

				}

			}
		}
	}
	
	

}
