/*
 * Runs on a worker thread and streams the URL from owner.updateInfo into a file under
 * /sdcard/jflywel/, named by updateInfo's "name". After each chunk of up to 1 KB it updates
 * owner.progress and sends message 1; at end of stream it sends message 2.
 */
package com.dalranix.jifen520.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the apk named in version.xml to the folder installApk reads, reporting the progress
 * (what 1) and the end (what 2, install). It stops when the download is cancelled (downloadCancelled).
 */
class DownloadRunnable implements Runnable {
    final UpdateManager owner;

    DownloadRunnable(UpdateManager updateManager) {
        owner = updateManager;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(owner.updateInfo.get("url")).openConnection();
            connection.setConnectTimeout(5000);
            // getContentLength is -1 when the server sends no length, and progress then stays 0.
            int length = connection.getContentLength();
            InputStream in = connection.getInputStream();
            File dir = new File("/sdcard/jflywel/");
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(new File(dir, owner.updateInfo.get("name")));
            try {
                int count = 0;
                byte[] buffer = new byte[1024];
                // The cancel flag is checked before each read, so a cancel stops within one chunk,
                // sends no message 2 and leaves the partly written file.
                while (!owner.downloadCancelled) {
                    int read = in.read(buffer);
                    if (read <= 0) {
                        owner.handler.sendEmptyMessage(2);
                        break;
                    }
                    out.write(buffer, 0, read);
                    count += read;
                    // The product is computed in long, so count times 100 cannot overflow an int;
                    // for example, 512000 of 1024000 bytes gives 50.
                    owner.progress = length > 0 ? (int) (count * 100L / length) : 0;
                    owner.handler.sendEmptyMessage(1);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (Exception e) {
            // A connection or write error ends the run without sending any message.
            e.printStackTrace();
        }
    }
}
