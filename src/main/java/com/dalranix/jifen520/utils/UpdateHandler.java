/*
 * Runs on the looper of the thread that created it and maps UpdateManager message codes to UI
 * work: 1 copies owner.progress into the progress bar, 2 installs the APK, 3 shows the update
 * prompt.
 */
package com.dalranix.jifen520.utils;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler{
	final UpdateManager owner;

	UpdateHandler(UpdateManager updateManager) {
		super();
		owner = updateManager;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			owner.progressBar.setProgress(owner.progress);
		    return;
        case 2:
        	owner.installApk();
        	return;
        case 3:
        	owner.showUpdateDialog();
        	return;

		}
	}
}
