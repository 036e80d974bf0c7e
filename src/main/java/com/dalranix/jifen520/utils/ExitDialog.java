/*
 * Shows a confirm dialog. Yes destroys every ChannelManager plugin and then finishes the activity;
 * cancel only closes the dialog.
 */
package com.dalranix.jifen520.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dalranix.jifen520.R;

/**
 * Asks whether to leave; on yes the channels are closed and the app finishes.
 */
public class ExitDialog {
    /**
     * This must be an Activity, because the yes button casts it to one to call finish.
     */
    private final Context context;

    public ExitDialog(Context context) {
        this.context = context;
    }

    public void showExitDialog() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.confirm_exit)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Plugins are destroyed before finish, and destroy empties the list, so a
                        // later setupPlugins creates them again.
                        ChannelManager.getInstance(context).destroy();
                        ((Activity) context).finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
