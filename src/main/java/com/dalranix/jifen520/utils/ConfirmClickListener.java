/*
 * Positive-button handler for the update prompt: it closes that dialog, then asks the owning
 * UpdateManager to show the progress dialog with cancelled false, which also starts the download.
 */
package com.dalranix.jifen520.utils;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final UpdateManager owner;

    ConfirmClickListener(UpdateManager updateManager) {
        owner = updateManager;

    }

    @Override
    public void onClick(DialogInterface dialog, int which)  {
         dialog.dismiss();
         owner.showDownloadDialog(false);
    }
}
