package com.dalranix.jifen520.utils;

import android.content.DialogInterface;

/**
 * Cancels the download: closes the progress dialog and stops DownloadRunnable.
 */
class CancelDownloadListener implements DialogInterface.OnClickListener {
    final UpdateManager owner;

    CancelDownloadListener(UpdateManager updatemanager) {
        owner = updatemanager;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        owner.isBusy = true;
    }
}
