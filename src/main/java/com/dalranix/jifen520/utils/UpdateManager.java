/*
 * Drives the in-app update flow. Creating an instance starts VersionCheckThread at once. That
 * thread fills updateInfo, isForce and description, and posts message 3 when the server reports a
 * newer version code. The handler then shows the update prompt on its own thread. Confirming opens
 * a progress dialog and starts a download thread, and message 2 later installs the downloaded APK.
 * Fields are package-private so the listener, handler and thread classes can read and write them.
 */
package com.dalranix.jifen520.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.dalranix.jifen520.R;

import java.io.File;
import java.util.HashMap;

/**
 * 软件版本更新
 */

public class UpdateManager {
	Context context;
	boolean downloadCancelled = false;
	/**
	 * Shared with the download thread and UpdateHandler; progress is the value that message 1
	 * pushes into progressBar.
	 */
	int progress = 0;
	private Dialog progressDialog;
	private Dialog checkDialog;
	ProgressBar progressBar;
	HashMap<String, String> updateInfo;
	private Thread downloadThread;
	private static UpdateManager instance = null;
	/**
	 * Set by VersionCheckThread from the IsForce entry; when true, the prompts cannot be cancelled
	 * with the back key.
	 */
	boolean isForce = false;
	String description="";
	/**
	 * Created while the field initializers run, so it binds to the looper of the thread that calls
	 * create, and that thread must have one.
	 */
	Handler handler = new UpdateHandler(this);

	Thread versionThread = new VersionCheckThread(this);

	private Runnable downloadRunnable = new DownloadRunnable(this);

	private UpdateManager(Context context) {
		this.context = context;
		// Field initializers and the context assignment both run before the thread starts, so the
		// background check always sees a handler and a context.
		versionThread.start();
	}

	final int getCurrentVersionCode() {
		return DeviceInfo.getVersionCode(context);
	}

	public static UpdateManager create(Context context) {
		// Each call builds a new manager and so starts another network version check.
		return new UpdateManager(context);
	}

	final void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getResources().getString(R.string.update_title));
		builder.setMessage(this.description);
		builder.setPositiveButton(context.getResources().getString(
                R.string.updatebtn), new ConfirmClickListener(this));
		// Optional updates get a plain dismiss button; forced updates turn off cancelling and send
		// the negative button to MoveToBackListener instead.
		if (!isForce) {
			builder.setNegativeButton(context.getResources().getString(
                    R.string.updatecancle), new CancelClickListener(this));
		} else {
			builder.setCancelable(false);
			builder.setNegativeButton(context.getResources().getString(
                    R.string.updatecancle), new MoveToBackListener(this));
		}

		checkDialog = builder.create();
		checkDialog.show();
	}

	private void startDownloadThread(){
		downloadThread = new Thread(downloadRunnable);
		downloadThread.start();
	}

	final void installApk() {
		// The path is a fixed external-storage directory plus the name entry from updateInfo,
		// which must already be filled. If no file is there, the method simply returns.
		File apkfile = new File("/sdcard/jflywel//" + updateInfo.get("name"));
		if (!apkfile.exists()) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public void showDownloadDialog(boolean cancelled) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getResources().getString(R.string.update_title));
		final LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.update_progress, null);
		progressBar = (ProgressBar) v.findViewById(R.id.progress);

		builder.setView(v);
		// The cancel button is left out only when the update is forced and the caller passed
		// cancelled false, as ConfirmClickListener does.
		if (isForce && (cancelled != true)) {
			builder.setCancelable(false);
		} else {
			builder.setNegativeButton(context.getResources().getString(
                    R.string.cancel), new CancelDownloadListener(this));
		}

		progressDialog = builder.create();
		progressDialog.show();
		// The download starts only after progressBar has been assigned above, so message 1 always
		// has a bar to update.
		startDownloadThread();
	}

}
