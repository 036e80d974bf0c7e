/*
 * Dialog button handler for an update download: it dismisses the dialog and sets the owner's
 * downloadCancelled flag, which DownloadRunnable checks before each read.
 */
package com.dalranix.jifen520.utils;

import android.content.DialogInterface;

/**
 * Cancels the download: closes the progress dialog and stops DownloadRunnable.
 */
class CancelDownloadListener implements DialogInterface.OnClickListener {
    final UpdateManager owner;

    CancelDownloadListener(UpdateManager updateManager) {
        owner = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.downloadCancelled = true;
    }
}
