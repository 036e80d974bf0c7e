package com.dalranix.jifen520.utils;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final UpdateManager owner;

    ConfirmClickListener(UpdateManager updatemanager) {
        owner = updatemanager;

    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)  {
         dialoginterface.dismiss();
         owner.showDownloadDialog(false);
    }
}
