/*
 * Tests the wall opened through ChannelManager's daoyoudao channel. openWall starts the app, lets
 * it settle, opens the channel and builds the AdActivity it starts. The tests reach into that
 * activity's webView and loadUrl fields and its adview JavaScript bridge. They check saving an ad
 * and the install report, the page's handling of location and outside links, where the database is
 * placed, the offline panel, and a failing points query.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoyoudaoWallTest extends AppTestSupport {
    /**
     * An ad as the page would hand it to saveAd; its package name is what the install broadcast
     * and getAdByHash use below.
     */
    static final String AD = "{\"adcodeid\":\"7\",\"package\":\"com.example.game\",\"title\":\"游戏\","
            + "\"score\":30,\"token\":\"t7\",\"appurl\":\"http://x.example/game.apk\"}";

    AdActivity openWall() throws Exception {
        MainActivity main = startApp();
        // settle first lets Home's pending replies run before the channel is opened.
        settle();
        ChannelManager.getInstance(main).openChannel("daoyoudao");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdActivity.class, intent).setup().get();
    }

    @Test
    public void installOfSavedAdRunsItsTaskReport() throws Exception {
        AdActivity wall = openWall();
        Object bridge = shadowOf(wall.webView).getJavascriptInterface("adview");
        // saveAd returns true and stores the ad, which is afterwards found by its package name.
        assertTrue(((AdViewBridge) bridge).saveAd(AD));
        assertNotNull(AdRepository.getAdByHash("com.example.game"));

        // A package-added broadcast carrying the ad's package as data is what marks the saved ad
        // installed.
        wall.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AdRepository.getAdByHash("com.example.game").getInstalled() == 1;
            }
        });
        settle();
        // the report goes to the hidden (empty) task address and fails: the task stays open
        assertEquals(0, AdRepository.getAdByHash("com.example.game").getFinished());
        assertTrue(AppConfig.refreshUrl);
    }

    @Test
    public void wallPagesGetNoLocationNoForeignBridgeAndTheDatabaseStaysPrivate() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AdActivity wall = openWall();
        final Boolean[] granted = {null};
        // The callback records the allow flag; FALSE rather than null proves the prompt was
        // answered, and answered with a refusal.
        shadowOf(wall.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://x.example",
                new GeolocationPermissions.Callback() {
                    public void invoke(String origin, boolean allow, boolean retain) {
                        granted[0] = allow;
                    }
                });
        assertEquals(Boolean.FALSE, granted[0]);

        WebView view = wall.webView;
        // Returning true means the WebView does not load the link itself: the last loaded URL
        // stays the wall's loadUrl, and the link goes out as an ACTION_VIEW intent.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://x.example/page"));
        assertEquals(wall.loadUrl, shadowOf(view).getLastLoadedUrl());
        Intent browser = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://x.example/page", browser.getDataString());

        // External storage is mounted first, so the check proves the database is kept off it even
        // when it is available.
        String db = new DatabaseHelper(wall).getDatabaseName();
        assertFalse(db, db.startsWith(Environment.getExternalStorageDirectory().getPath()));
    }

    @Test
    public void withoutNetworkTheWallShowsRefreshAndSettings() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network when the wall opens, the activity adds its offline panel as the
        // root's last child.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdActivity wall = openWall();
        ViewGroup root = (ViewGroup) wall.webView.getParent();
        LinearLayout panel = (LinearLayout) root.getChildAt(root.getChildCount() - 1);
        // The panel's children are read by position, refresh at 1 and settings at 2, so reordering
        // the panel breaks these casts.
        Button refresh = (Button) panel.getChildAt(1);
        Button settings = (Button) panel.getChildAt(2);

        settings.performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(wall).getNextStartedActivity().getAction());

        // Refresh while still offline leaves the panel in place; only after a connected WiFi
        // network is set does the next refresh remove it and load loadUrl.
        refresh.performClick();
        assertEquals(root, panel.getParent());
        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                        0, true, android.net.NetworkInfo.State.CONNECTED));
        refresh.performClick();
        settle();
        assertEquals(null, panel.getParent());
        assertEquals(wall.loadUrl, shadowOf(wall.webView).getLastLoadedUrl());
    }

    @Test
    public void queryingPointsFromTheEmptyAddressFails() throws Exception {
        startApp();
        final String[] message = {null};
        // queryPoints reports through onStatus or onMessage; the test records which one fired and
        // expects onMessage with the text request fail.
        AdManager.getInstance(MainActivity.getContext()).queryPoints(new ResultCallback() {
            public void onStatus(boolean success, int points) {
                message[0] = "status";
            }

            public void onMessage(String text) {
                message[0] = text;
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return message[0] != null;
            }
        });
        assertEquals("request fail", message[0]);
    }
}
