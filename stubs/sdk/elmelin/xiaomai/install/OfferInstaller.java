/*
 * Stand-in for the Xiaomai (JFQ) SDK's helper behind the page's JS bridge JFQ, which can't be
 * had: it answers the page from Android's own services, fetches URLs through the proxy settings
 * (signing nothing), and scheduleCredit adds the points of a completed offer to JFQManager.
 */
package elmelin.xiaomai.install;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import elmelin.xiaomai.ShowOffer;
import elmelin.xiaomai.manager.JFQManager;

public class OfferInstaller {
    public static volatile boolean pageLoaded;
    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final ShowOffer owner;

    public OfferInstaller(Context ctx, ShowOffer owner) {
        context = ctx;
        this.owner = owner;
        pageLoaded = false;
    }

    public void confirmExit() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                owner.getWebView().clearCache(true);
            }
        });
    }

    /** The page tells of a completed offer and the points it gives. */
    public void scheduleCredit(final int points, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                JFQManager.addPoint(points);
                if (message != null && message.length() > 0) {
                    showToast(message);
                }
            }
        });
    }

    public void listenForDownloads(String app, String apkUrl, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public String getDeviceInfoJson() {
        try {
            return new JSONObject().put("key", owner.getKey()).put("model", Build.MODEL)
                    .put("os", Build.VERSION.RELEASE).put("package", context.getPackageName()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Of the packages named (separated by commas), those installed. */
    public String getExistingApkPackages(String packages) {
        StringBuilder found = new StringBuilder();
        for (String pkg : packages.split(",")) {
            if (isInstalled(pkg.trim())) {
                found.append(found.length() > 0 ? "," : "").append(pkg.trim());
            }
        }
        return found.toString();
    }

    public String getInstalledPackageNames() {
        JSONArray names = new JSONArray();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.put(info.packageName);
            }
        }
        return names.toString();
    }

    /** Whether the offer's app is there (this stand-in downloads nothing itself). */
    public boolean installApk(String app, String pkg, String url, String size) {
        return isInstalled(pkg);
    }

    public String httpGet(String url) {
        return get(url);
    }

    public void onPageLoaded() {
        pageLoaded = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                owner.canelWait();
            }
        });
    }

    public void stopListening() {
        pageLoaded = false;
    }

    public static boolean isProcessRunning(String pkg) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean launchApp(String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public static String buildSignedRequest(String url) {
        return get(url);
    }

    public static String buildRequest(String url) {
        return get(url);
    }

    public static void showToast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static boolean isInstalled(String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The body of a GET, or "" when it fails. */
    private static String get(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
