/*
 * Drives two offer channels opened through ChannelManager and checks that a completed offer
 * credits the server user exactly once. The yinggao channel shows a dialog holding a WebView, and
 * a finished load of an activation page brings the credit. The dianjoy channel starts
 * MyNativeView, whose rows open GaoDuanNativeDetailActivity, whose button starts DownloadActivity
 * for a result; here the credit comes when plugins are resumed. Views are reached by type and
 * position through the tree walkers find and texts. Balances are read from the server's user map
 * under the id that UserInfo holds.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.sdk.DianLe.MyNativeView;
import com.dalranix.jifen520.utils.ChannelManager;
import com.fenreren.DLAdApp;
import com.fenreren.DownloadActivity;
import com.fenreren.GaoDuanNativeDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class YinggaoDianjoyTest extends AppTestSupport {

    static void waitForBalance(final StubServer.User user, final double balance) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Exact == is enough because the expected credits are whole numbers, which a
                // double holds exactly.
                return user.balance == balance;
            }
        });
    }

    /**
     * Walks depth-first in child order, checking the root itself first, and returns the first view
     * of the type, or null if there is none. Tests rely on this order, for example when taking the
     * first Button on a screen.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                T found = find(((ViewGroup) view).getChildAt(n), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gathers the text of every TextView depth-first, one per line. Buttons and edit fields are
     * included because they extend TextView.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                out.append(texts(((ViewGroup) view).getChildAt(n)));
            }
        }
        return out.toString();
    }

    @Test
    public void yinggaoActivationIsCreditedOnce() throws Exception {
        MainActivity main = startApp();
        settle();
        // The user is looked up only after settle(), from the id that UserInfo holds at that
        // point.
        StubServer.User user = server.users.get(UserInfo.getInstance().getUserId());
        ChannelManager.getInstance(main).openChannel("yinggao");
        // This channel opens a dialog rather than an activity, so the WebView is found in the
        // latest dialog's window.
        WebView page = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        String activated = "http://offers.solretix.example/activate/1";
        // The page load is simulated by calling the WebView client directly, as if the activation
        // page had just finished loading.
        shadowOf(page).getWebViewClient().onPageFinished(page, activated);
        waitForBalance(user, 60);
        // The same page finishing again must not credit twice: after settle() the balance is still
        // 60, not 120.
        shadowOf(page).getWebViewClient().onPageFinished(page, activated);
        settle();
        assertEquals(60, user.balance, 0);
    }

    @Test
    public void dianjoyWallShowsOfferDetailAndCreditsOnResume() throws Exception {
        MainActivity main = startApp();
        settle();
        StubServer.User user = server.users.get(UserInfo.getInstance().getUserId());
        ChannelManager.getInstance(main).openChannel("dianjoy");
        // This channel starts an activity; its intent is checked and then used to build the wall.
        Intent wall = shadowOf(main).getNextStartedActivity();
        assertEquals(MyNativeView.class.getName(), wall.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(MyNativeView.class, wall).setup().get();
        // The content frame's first child holds the offer rows in order, and the tap below hits
        // the first row, which starts the detail screen.
        ViewGroup rows = (ViewGroup) list.getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(GaoDuanNativeDetailActivity.class, detail).setup().get();
        String shown = texts(screen.getWindow().getDecorView());
        // The whole collected text is the failure message, so a miss shows what the screen did
        // display.
        assertTrue(shown, shown.contains("天气通") && shown.contains("版本号:2.1.0")
                && shown.contains("大小:5.2M") && shown.contains("下载安装并打开0.5元"));
        find(screen.getWindow().getDecorView(), Button.class).performClick();
        // The first Button on the detail screen must start DownloadActivity for a result under
        // DLAdApp.REQUEST_DOWNLOAD.
        ShadowActivity.IntentForResult download = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DownloadActivity.class.getName(), download.intent.getComponent().getClassName());
        assertEquals(DLAdApp.REQUEST_DOWNLOAD, download.requestCode);
        Activity downloading = Robolectric.buildActivity(DownloadActivity.class, download.intent).setup().get();
        // DownloadActivity has already finished during its setup. Its result code is fed back to
        // the detail screen with no data, and the detail screen must stay open.
        assertTrue(downloading.isFinishing());
        shadowOf(screen).receiveResult(download.intent, shadowOf(downloading).getResultCode(), null);
        assertFalse(screen.isFinishing());

        com.fenreren.a.completeOffer(30);
        // The credit arrives after plugins resume, so the balance is awaited until it reaches 30.
        ChannelManager.getInstance(main).resumePlugins();
        waitForBalance(user, 30);
        // A second resume must find nothing new, so after settle() the balance stays at 30, not
        // 60.
        ChannelManager.getInstance(main).resumePlugins();
        settle();
        assertEquals(30, user.balance, 0);
    }

    @Test
    public void yinggaoBackButtonGoesBack() throws Exception {
        MainActivity main = startApp();
        ChannelManager.getInstance(main).openChannel("yinggao");
        // The whole dialog window is kept because both the WebView and its back button are looked
        // up inside it.
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WebView web = find(page, WebView.class);
        // Two entries give going back somewhere to go: from the steps page to the offer page.
        shadowOf(web).pushEntryToHistory("http://offers.solretix.example/offer/1");
        shadowOf(web).pushEntryToHistory("http://offers.solretix.example/offer/1/steps");
        // The first Button in the dialog acts as back, so after the click the URL is the earlier
        // entry.
        find(page, Button.class).performClick();
        assertEquals("http://offers.solretix.example/offer/1", web.getUrl());
    }

    @Test
    public void dianjoyVideoReplayReleasesTheFirstPlayer() throws Exception {
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Every MediaPlayer the app creates is recorded, so the test can tell the first player
        // from the one made for the replay.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        // The video source is registered with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://wall.dianjoy.example/video/102.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity main = startApp();
        // A connected Wi-Fi network is made the active one before the channel opens.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ChannelManager.getInstance(main).openChannel("dianjoy");
        Activity list = Robolectric.buildActivity(MyNativeView.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The tap below hits the second row (index 1), whose detail screen holds a SurfaceView.
        ViewGroup rows = (ViewGroup) list.getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        Activity screen = Robolectric.buildActivity(GaoDuanNativeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        SurfaceView surface = find(screen.getWindow().getDecorView(), SurfaceView.class);
        // The surface appears, the video plays to its end, and the user taps play to see it again.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            // Robolectric never creates a real surface, so each registered callback is told of it
            // by hand.
            callback.surfaceCreated(surface.getHolder());
        }
        // Two seconds of main-looper time outlasts the 1000 ms video, so playback reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The play control is taken by position, as child 3 of the surface's parent.
        View play = ((ViewGroup) surface.getParent()).getChildAt(3);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        // Idling runs the replay's queued work before the players are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The replay made a new player: the first one must be in END, which is reached only by
        // release, and the second must really be playing.
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(shadowOf(players.get(1)).isReallyPlaying());
    }
}
