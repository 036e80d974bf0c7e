/*
 * Runs sign screen updates on the thread of its looper: message 1 refreshes the sign state,
 * message 2 enables the sign button again, and any other code is ignored.
 */
package com.dalranix.jifen520.activity;

import android.os.Handler;
import android.os.Message;

class SignHandler extends Handler {
    final SignActivity activity;

    SignHandler( SignActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message message )
    {
        // SignResponseHandler sends 1 after every sign reply, success or failure.
        switch( message.what )
        {
            case 1:
                activity.refreshSignState();
                break;

            case 2:
                activity.signButton.setEnabled(true);
                break;

            default:
                break;
        }
    }
}
