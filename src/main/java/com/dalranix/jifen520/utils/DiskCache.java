/*
 * Stores and reads server reply strings as UTF-8 files under the app cache directory. A key maps
 * to one file name. get treats a file older than the given CacheModel lifetime as absent, save
 * overwrites the file, and remove deletes it.
 */
package com.dalranix.jifen520.utils;

import com.dalranix.jifen520.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A file cache of server replies, keyed by request URL. An entry's age is its file's time.
 */
public class DiskCache {

    public static File fileFor(String key) {
        File dir = new File(App.getAppContext().getCacheDir(), "diskcache");
        dir.mkdirs();
        // The name is the key's hashCode in hex plus its length; for example, a 20-character key
        // with hash 0x1f maps to "1f_20".
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    /** The cached data, or null when it is absent or older than the model's lifetime. */
    public static String get(String key, CacheModel model) {
        File file = fileFor(key);
        if (!file.exists()
                || System.currentTimeMillis() - file.lastModified() > model.getLifetime()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                // The buffer is sized to the file's current length; if the stream ends early, only
                // the bytes actually read are decoded.
                byte[] data = new byte[(int) file.length()];
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                return new String(data, 0, read, StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A read error is reported as a miss, the same as an absent entry.
            return null;
        }
    }

    public static void save(String data, String key) {
        try {
            OutputStream out = new FileOutputStream(fileFor(key));
            try {
                out.write(data.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // A failed write is only logged; callers get no signal.
            e.printStackTrace();
        }
    }

    public static void remove(String key) {
        fileFor(key).delete();
    }
}
