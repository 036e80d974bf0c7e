/*
 * Stand-in for the Dianjoy SDK's download screen, which the detail screen starts for
 * DLAdApp.REQUEST_DOWNLOAD: it stands for the finished download of the offer app and returns.
 */
package com.fenreren;

import android.app.Activity;
import android.os.Bundle;

public class DownloadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
