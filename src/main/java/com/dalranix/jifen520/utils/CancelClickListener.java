/*
 * Negative-button handler for the update prompt when the update is optional; it only dismisses the
 * dialog and never reads its owner.
 */
package com.dalranix.jifen520.utils;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final UpdateManager owner;

    CancelClickListener(UpdateManager updateManager) {
        owner = updateManager;

    }

    @Override
    public void onClick(DialogInterface dialog, int which)  {
        dialog.dismiss();
    }
}
