/*
 * Dialog button handler that dismisses the dialog and moves the owner's task to the background;
 * owner.context must be an Activity for the cast.
 */
package com.dalranix.jifen520.utils;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Later" on a forced update: the app goes to the background.
 */
class MoveToBackListener implements DialogInterface.OnClickListener {
    final UpdateManager owner;

    MoveToBackListener(UpdateManager updateManager) {
        owner = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((Activity) owner.context).moveTaskToBack(true);
    }
}
