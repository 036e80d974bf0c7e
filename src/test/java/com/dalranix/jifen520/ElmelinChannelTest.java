/*
 * Tests the yisou and xiaomai walls from Home. row finds a wall's row by label once the server's
 * list arrives, open clicks it and builds the started screen, and content returns that screen's
 * root view so the tests can reach its WebView and JavaScript bridge. Balances are checked on the
 * StubServer user, and each credit step is repeated or settled to prove there is no second credit.
 * The yisou tests set a publisher id first, because the app refuses the placeholder id.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.UserInfo;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import elmelin.xiaomai.JFQ;
import elmelin.xiaomai.JFQActivity;
import elmelin.xiaomai.ShowOffer;
import elmelin.yisou.JavaScriptInterface;
import elmelin.yisou.OfferWallActivity;
import elmelin.yisou.OfferWalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** The yisou and xiaomai channels, whose SDK code is in elmelin/, from their Home rows. */
@RunWith(RobolectricTestRunner.class)
public class ElmelinChannelTest extends AppTestSupport {

    /**
     * Polls inside waitFor because the list is filled from a server reply, and returns the item's
     * first child because that is the clickable row.
     */
    static View row(final MainActivity activity, final String label) throws Exception {
        final View[] row = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                LinearLayout list = (LinearLayout) activity.findViewById(R.id.ad_list_wall);
                for (int n = 0; n < list.getChildCount(); n++) {
                    ViewGroup item = (ViewGroup) list.getChildAt(n);
                    if (label.equals(((TextView) item.findViewById(R.id.labelView)).getText().toString())) {
                        // If two items share a label, the last match wins.
                        row[0] = item.getChildAt(0);
                    }
                }
                return row[0] != null;
            }
        });
        return row[0];
    }

    static <T extends Activity> T open(MainActivity activity, String label, Class<T> screen) throws Exception {
        row(activity, label).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started screen must be the expected class; otherwise the test fails here before
        // trying to build it.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static View content(Activity activity) {
        // The first child of android.R.id.content is the view the screen set as its content: the
        // wall's WebView for yisou, a ShowOffer for xiaomai.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void waitForBalance(final StubServer.User user, final double balance) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user.balance == balance;
            }
        });
    }

    @Test
    public void yisouActivationIsCreditedOnce() throws Exception {
        StubServer.User user = StartTest.knownUser(100);
        MainActivity activity = startApp();
        // Any id other than the placeholder works here; without this call, clicking the row
        // throws, as the next test shows.
        OfferWalls.setPublisherId("1024_2048");
        OfferWallActivity wall = open(activity, "易搜积分墙", OfferWallActivity.class);
        JavaScriptInterface esofw = (JavaScriptInterface) shadowOf((WebView) content(wall))
                .getJavascriptInterface("esofw");
        // An installed but unactivated task worth 50 points, whose alog URL the app sends to the
        // server as an activation.
        String task = "{status:'UNACTIVATE_INSTALLED',pn:'com.example.game',durl:'',endlog:'',po:50,"
                + "alog:'http://adm.offerwall.example/wall/activate?oid=7&mid=d1',id:'7',name:'game',step:1}";

        esofw.onTaskStart(task);
        // 100 + 50 = 150 is credited on the server, so the wall's own points stay 0.
        waitForBalance(user, 150);
        assertEquals(0, OfferWalls.getPoints(activity));

        esofw.onTaskStart(task);
        // The second start still reaches the server, giving two recorded activations, yet the
        // balance must stay 150.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.activations.size() == 2;
            }
        });
        settle();
        assertEquals(150, user.balance, 0);
    }

    @Test
    public void yisouPlaceholderPublisherIdIsRefused() throws Exception {
        MainActivity activity = startApp();
        try {
            // With the placeholder id the click throws IllegalArgumentException and starts no
            // screen; fail runs only if nothing was thrown.
            row(activity, "易搜积分墙").performClick();
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void xiaomaiCreditFromTheWallReachesTheBalanceOnResume() throws Exception {
        StubServer.User user = StartTest.knownUser(100);
        // The controller is kept so Home can be paused while the wall is open and resumed
        // afterwards.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserInfo.getInstance().getUserId() != null;
            }
        });
        JFQActivity wall = open(home.get(), "小麦积分墙", JFQActivity.class);
        home.pause();
        JFQ jfq = (JFQ) shadowOf(((ShowOffer) content(wall)).getWebView()).getJavascriptInterface("JFQ");
        // reset and then setStatus(30) record 30 points on the wall's side.
        jfq.reset();
        jfq.setStatus(30);
        wall.finish();
        settle();
        // Finishing the wall alone credits nothing; the balance moves from 100 to 130 only when
        // Home resumes.
        assertEquals(100, user.balance, 0);

        home.resume();
        waitForBalance(user, 130);
    }

    @Test
    public void wallLinksToOtherSitesOpenInTheBrowserNotInTheBridgedPage() throws Exception {
        MainActivity activity = startApp();
        OfferWalls.setPublisherId("1024_2048");
        OfferWallActivity yisou = open(activity, "易搜积分墙", OfferWallActivity.class);
        WebView view = (WebView) content(yisou);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // File access is off for the bridged page. Only links on the wall's own host load inside
        // it, while other hosts return true and open as a browser intent.
        assertFalse(view.getSettings().getAllowFileAccess());
        assertFalse(client.shouldOverrideUrlLoading(view, "http://adm.offerwall.example/wall/wall.html?p=2"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://news.example/"));
        assertEquals("http://news.example/", shadowOf(yisou).getNextStartedActivity().getDataString());

        JFQActivity xiaomai = open(activity, "小麦积分墙", JFQActivity.class);
        WebView page = ((ShowOffer) content(xiaomai)).getWebView();
        // For xiaomai the outside link is also sent to the browser, while the page's last loaded
        // URL stays on the wall's host.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://news.example/");
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://jfq.offerwall.example/"));
        assertEquals("http://news.example/", shadowOf(xiaomai).getNextStartedActivity().getDataString());
    }

    @Test
    public void yisouFailedDownloadAndLogAreToldAsFailed() throws Exception {
        MainActivity activity = startApp();
        OfferWalls.setPublisherId("1024_2048");
        final WebView view = (WebView) content(open(activity, "易搜积分墙", OfferWallActivity.class));
        JavaScriptInterface esofw = (JavaScriptInterface) shadowOf(view).getJavascriptInterface("esofw");
        String apk = "pn:'com.example.reader',durl:'http://adm.offerwall.example/apk/reader.apk'";
        // A task whose APK is not yet downloaded, so starting it tries to download durl, and the
        // server fails that download.
        esofw.onTaskStart("{status:'UNACTIVATE_UNDOWNLOADED'," + apk + ",endlog:'',po:40,alog:'',id:'8',name:'reader',step:1}");
        final CountDownLatch done = new CountDownLatch(1);
        // A no-op put on AsyncTask's serial executor runs only after the tasks queued there before
        // it, and the test uses it to wait out the download attempt for at most 30 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        // After the failed download no notification is left, and the package still reads as not
        // downloaded.
        assertEquals(0, shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertEquals("{\"status\":\"UNACTIVATE_UNDOWNLOADED\"}", esofw.checkApkStatus("{" + apk + "}"));

        // A log sent to a URL the server does not serve must make the bridge load a javascript:
        // URL calling the named function with false.
        esofw.sendLogWithCallback("http://adm.offerwall.example/wall/missing", "logged");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "javascript:logged(false)".equals(shadowOf(view).getLastLoadedUrl());
            }
        });
    }
}
