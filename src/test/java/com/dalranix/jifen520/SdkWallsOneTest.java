/*
 * Drives each SDK-backed channel: a Home row is tapped, the SDK's wall counter or view shows it
 * opened, an offer is completed on the SDK and ChannelManager.resumePlugins must move exactly
 * those points to the server balance. tapRow fills the activity and user fields that credited
 * later reads, so every test calls tapRow, directly or through opens, before credited.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bodong.dianjinweb.DianJinPlatform;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.sdk.LimeiActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.tapjoy.TapjoyConnect;

import java.util.ArrayList;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.immob.sdk.AdUtility;
import cn.immob.sdk.ImmobView;
import net.miidiwall.SDK.AdWall;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;
import server.StubServer;

/**
 * Channels on absent SDKs (youmi to dianjin): each Home row opens its wall, and points earned on the wall reach the
 * server's balance through the plugin's own path, once.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkWallsOneTest extends AppTestSupport {
    /**
     * Both fields are set only by tapRow; credited reads them and so must come after it.
     */
    private MainActivity activity;
    private StubServer.User user;

    /** Starts the app for a user with 100 points and taps the row named name. */
    private void tapRow(String name) throws Exception {
        // Each call creates a new server user holding 100 points, the base that credited adds to.
        user = StartTest.knownUser(100);
        activity = startApp();
        final LinearLayout rows = (LinearLayout) activity.findViewById(R.id.ad_list_wall);
        final ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText matches views whose text contains name, ignoring case, and appends on
        // every poll, so found may hold repeats; only the first match is used.
        waitFor(() -> {
            rows.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            return UserInfo.getInstance().getUserName() != null && !found.isEmpty();
        });
        ((View) found.get(0).getParent()).performClick();
    }

    /** Taps the row and checks that the wall counted by walls opened once more. */
    private void opens(String name, IntSupplier walls) throws Exception {
        // The counter is read before the tap, so the check holds whatever earlier tests left in
        // the static count.
        int before = walls.getAsInt();
        tapRow(name);
        assertEquals(before + 1, walls.getAsInt());
    }

    /** Resumes the channels as Home does and checks that points were credited once. */
    private void credited(int points) throws Exception {
        // The first resume should credit the points; the second, followed by settle, must leave
        // the balance unchanged. With 30 points the balance waits for 130 and must still be 130
        // after the second resume.
        ChannelManager.getInstance(activity).resumePlugins();
        waitFor(() -> user.balance == 100 + points);
        ChannelManager.getInstance(activity).resumePlugins();
        settle();
        assertEquals(100 + points, user.balance, 0);
    }

    @Test
    public void youmiCreditsEachOrder() throws Exception {
        tapRow("有米积分墙");
        assertEquals(1, OffersManager.getInstance(activity).wallsShown);
        PointsManager.getInstance(activity).completeOffer(30);
        credited(30);
        // The SDK's own count falls to 0, showing the points were spent there as they were
        // credited.
        assertEquals(0, PointsManager.getInstance(activity).queryPoints());
    }

    @Test
    public void tapjoyCreditsOnResumeAfterEarning() throws Exception {
        tapRow("Tapjoy积分墙");
        assertEquals(1, TapjoyConnect.getTapjoyConnectInstance().wallsShown);
        TapjoyConnect.getTapjoyConnectInstance().completeOffer(40);
        credited(40);
    }

    @Test
    public void baiduCreditsOnPointsChange() throws Exception {
        opens("百度积分墙", () -> com.baidu.mobads.appoffers.OffersManager.wallsShown);
        com.baidu.mobads.appoffers.OffersManager.completeOffer(25);
        credited(25);
        assertEquals(0, com.baidu.mobads.appoffers.OffersManager.getPoints(activity));
    }

    @Test
    public void duomengCreditsTheIncreaseOnResume() throws Exception {
        opens("多盟积分墙", () -> cn.domob.b.w.wallsShown);
        cn.domob.b.w.completeOffer(20);
        credited(20);
    }

    @Test
    public void midiCreditsOnEarning() throws Exception {
        opens("米迪积分墙", () -> AdWall.wallsShown);
        AdWall.completeOffer(15);
        credited(15);
    }

    @Test
    public void limeiCreditsWhatItReducesOnResume() throws Exception {
        tapRow("力美积分墙");
        // This channel starts its own activity rather than a wall inside the SDK, so the activity
        // is built from the recorded Intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        LimeiActivity wall = Robolectric.buildActivity(LimeiActivity.class, next).setup().get();
        LinearLayout container = (LinearLayout) wall.findViewById(R.id.ad_wall_container);
        // The first child of the wall container is expected to be the SDK view, already marked
        // displayed.
        assertTrue(((ImmobView) container.getChildAt(0)).displayed);
        AdUtility.completeOffer(35);
        credited(35);
    }

    @Test
    public void punchboxCreditsEarnedPointsOnce() throws Exception {
        opens("流量联盟积分墙", () -> com.punchbox.ads.b.wallsShown);
        com.punchbox.ads.b.completeOffer(45);
        credited(45);
    }

    @Test
    public void dianjinCreditsAnActivation() throws Exception {
        opens("点金积分墙", () -> DianJinPlatform.wallsShown);
        DianJinPlatform.completeOffer(50);
        credited(50);
        assertEquals(0, DianJinPlatform.getBalance(activity));
    }
}
