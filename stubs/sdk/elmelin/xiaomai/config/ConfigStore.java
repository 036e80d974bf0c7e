/* Stand-in for the Xiaomai (JFQ) SDK's configuration, which can't be had: keeps the device key it is given. */
package elmelin.xiaomai.config;

import android.content.Context;

public class ConfigStore {
    private static ConfigStore instance;
    private String key;

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    public void init(Context context, String key) {
        this.key = key;
    }
}
