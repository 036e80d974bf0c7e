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

	static BroadcastReceiver completeReceiver;
	static String apkPath;

	public static Intent createOpenFileIntent(File file) {
		Uri path = Uri.fromFile(file);
		String mime_type = getMimeType(file);
		Intent open_file_intent = new Intent(Intent.ACTION_VIEW);
		open_file_intent.addCategory(Intent.CATEGORY_DEFAULT);
		open_file_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		open_file_intent.setDataAndType(path, mime_type);
		return open_file_intent;
	}

	private static String getMimeType(File file) {
		String extension = file.getName();
		String end = extension.substring(extension.lastIndexOf(".") + 1,
				extension.length()).toLowerCase();
		String type = "";
		if (end.equals("pdf")) {
			type = "application/pdf";
		} else if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
				|| end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
			type = "audio/*";
		} else if (end.equals("3gp") || end.equals("mp4")) {
			type = "video/*";
		} else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
				|| end.equals("jpeg") || end.equals("bmp")) {
			type = "image/*";
		} else if (end.equals("apk")) {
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
		completeReceiver = new DownloadCompleteReceiver();

		context.registerReceiver(completeReceiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));

		boolean isMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);

		if (isMounted) {

			String dirPath = Environment.getExternalStorageDirectory().getPath()
					+ dir;

			File descFile = new File(dirPath);
			if (descFile == null || !descFile.exists()) {
				descFile.mkdir();
			}

			String filename = new File(URLDecoder.decode(url.substring(url
					.lastIndexOf("/") + 1))).getName();
			DownloadManager downloadManager = (DownloadManager) context
					.getSystemService(context.DOWNLOAD_SERVICE);
			DownloadManager.Request request = null;

			request = new DownloadManager.Request(Uri.parse(url));

			// 下载时显示通知
			request.setShowRunningNotification(true);
			// 在下载管理界面中显示
			request.setVisibleInDownloadsUi(true);
			// 设置下载保存路径
			request.setDestinationInExternalPublicDir(dir + "/", filename);

			apkPath = dirPath + "/" + filename;
			downloadManager.enqueue(request);
		}

	}

	public static class DownloadCompleteReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			String packageName;
			if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
				long downloadApkId = intent.getLongExtra(
						DownloadManager.EXTRA_DOWNLOAD_ID, 0);

				DownloadManager dManager = (DownloadManager) context
						.getSystemService(Context.DOWNLOAD_SERVICE);
				// 检测下载任务是否完成
				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(downloadApkId);
				query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
				Cursor c = dManager.query(query);

				String localUri = "";
				if (c.moveToFirst()) {

					localUri = c.getString(c
							.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
				}
				c.close();
				PackageManager pm = context.getPackageManager();
				PackageInfo packageInfo;

				packageInfo = pm.getPackageArchiveInfo(Uri.parse(localUri).getPath(),
						PackageManager.GET_ACTIVITIES);

				if (packageInfo != null) {
					packageName = packageInfo.applicationInfo.packageName;

					// 安装应用
					File file = new File(apkPath);
					Intent openFileIntent = createOpenFileIntent(file);
					context.startActivity(openFileIntent);
					

				}

			}
		}
	}
	
	

}
