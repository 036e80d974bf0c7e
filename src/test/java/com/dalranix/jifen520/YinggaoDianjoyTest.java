package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class YinggaoDianjoyTest extends AppTestSupport {

    static void waitForBalance(final StubServer.User user, final double balance) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return user.balance == balance;
            }
        });
    }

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
        StubServer.User user = server.users.get(UserInfo.getInstance().getUserId());
        ChannelManager.getInstance(main).openChannel("yinggao");
        WebView page = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        String activated = "http://offers.solretix.example/activate/1";
        shadowOf(page).getWebViewClient().onPageFinished(page, activated);
        waitForBalance(user, 60);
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
        Intent wall = shadowOf(main).getNextStartedActivity();
        assertEquals(MyNativeView.class.getName(), wall.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(MyNativeView.class, wall).setup().get();
        ViewGroup rows = (ViewGroup) list.getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(GaoDuanNativeDetailActivity.class, detail).setup().get();
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("天气通") && shown.contains("版本号:2.1.0")
                && shown.contains("大小:5.2M") && shown.contains("下载安装并打开0.5元"));
        find(screen.getWindow().getDecorView(), Button.class).performClick();
        ShadowActivity.IntentForResult download = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DownloadActivity.class.getName(), download.intent.getComponent().getClassName());
        assertEquals(DLAdApp.REQUEST_DOWNLOAD, download.requestCode);
        Activity downloading = Robolectric.buildActivity(DownloadActivity.class, download.intent).setup().get();
        assertTrue(downloading.isFinishing());
        shadowOf(screen).receiveResult(download.intent, shadowOf(downloading).getResultCode(), null);
        assertFalse(screen.isFinishing());

        com.fenreren.a.completeOffer(30);
        ChannelManager.getInstance(main).resumePlugins();
        waitForBalance(user, 30);
        ChannelManager.getInstance(main).resumePlugins();
        settle();
        assertEquals(30, user.balance, 0);
    }
}
