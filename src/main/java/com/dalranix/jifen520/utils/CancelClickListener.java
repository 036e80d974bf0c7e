package com.dalranix.jifen520.utils;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final UpdateManager owner;

    CancelClickListener(UpdateManager updatemanager) {
        owner = updatemanager;

    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)  {
        dialoginterface.dismiss();
    }
}
