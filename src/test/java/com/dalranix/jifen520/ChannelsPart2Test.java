/*
 * Checks each offer wall channel through the shared earn helper. earn finds the channel's row in
 * Home's wall list by label and clicks it, expecting that wall's static wallsShown counter to rise
 * by one. It then completes an offer on the wall class and resumes the plugins until the server
 * balance matches. A second resume followed by settle proves the same offer is not credited twice.
 * Two more tests cover a spend that fails on the wall's side and a points query that fails at
 * start.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.datouniao.AdPublisher.c_2;
import com.pubukeji.integralwall.OWSWallInterface;

import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Each channel: its Home row opens its wall, and an offer completed on the stand-in wall reaches
 * the server's balance through the plugin, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsPart2Test extends AppTestSupport {

    /**
     * wallsShown reads the wall class's counter and completeOffer adds points on the wall's side;
     * points is both the offer's value and the balance expected, since the user starts at zero.
     */
    private void earn(String rowName, int points, IntSupplier wallsShown, Runnable completeOffer)
            throws Exception {
        StubServer.User user = StartTest.knownUser(0);
        MainActivity activity = startApp();
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.ad_list_wall);
        // The rows come from a server reply, so the list is waited for before anything is counted.
        waitFor(() -> rows.getChildCount() > 0);
        int shown = wallsShown.getAsInt();
        for (int n = 0; n < rows.getChildCount(); n++) {
            // Each list item wraps the clickable row as its first child, and the label is looked
            // up inside that row.
            View row = ((ViewGroup) rows.getChildAt(n)).getChildAt(0);
            if (rowName.equals(((TextView) row.findViewById(R.id.labelView)).getText().toString())) {
                row.performClick();
            }
        }
        // Exactly one wall must open: a label matching no row, or two rows, fails here.
        assertEquals(shown + 1, wallsShown.getAsInt());

        completeOffer.run();
        ChannelManager channels = ChannelManager.getInstance(activity);
        // The credit is waited for only after resumePlugins; the test relies on this call to carry
        // the wall's points to the server.
        channels.resumePlugins();
        waitFor(() -> user.balance == points);
        // A second resume with no new offer must leave the balance unchanged; settle lets any
        // duplicate credit arrive before the exact check.
        channels.resumePlugins();
        settle();
        assertEquals(points, user.balance, 0);
    }

    @Test
    public void xinyun() throws Exception {
        earn("新云积分墙", 30, () -> com.adwalker.wall.platform.AdScoreWallSDK.wallsShown,
                () -> com.adwalker.wall.platform.AdScoreWallSDK.completeOffer(30));
    }

    @Test
    public void cocoa() throws Exception {
        earn("可可积分墙", 40, () -> com.adcocoa.sdk.offerwalllibrary.a_2.wallsShown,
                () -> com.adcocoa.sdk.offerwalllibrary.a_2.completeOffer(40));
    }

    @Test
    public void datouniao() throws Exception {
        earn("大头鸟积分墙", 12, () -> com.datouniao.AdPublisher.c_2.wallsShown,
                () -> com.datouniao.AdPublisher.c_2.completeOffer(12));
    }

    @Test
    public void datouniaoCreditsNothingThatThePlatformKept() throws Exception {
        StubServer.User user = StartTest.knownUser(0);
        startApp();
        // The wall's next spend is made to fail, so the 12 points stay with the platform and the
        // server must receive none.
        c_2.failNextSpend();
        c_2.completeOffer(12);
        settle();
        assertEquals(0, user.balance, 0);
    }

    @Test
    public void dianjingCreditsNoOldBalanceAfterAFailedStartQuery() throws Exception {
        StubServer.User user = StartTest.knownUser(0);
        // 25 points are pending before the app starts and the start query fails, so only the 10
        // completed later may be credited: the balance must be 10, not 35.
        OWSWallInterface.completeOffer(25); // credited in an earlier session
        OWSWallInterface.failNextQuery();
        ChannelManager channels = ChannelManager.getInstance(startApp());
        channels.resumePlugins();
        OWSWallInterface.completeOffer(10);
        channels.resumePlugins();
        waitFor(() -> user.balance > 0);
        settle();
        assertEquals(10, user.balance, 0);
    }

    @Test
    public void dianjing() throws Exception {
        earn("点睛积分墙", 25, () -> com.pubukeji.integralwall.OWSWallInterface.wallsShown,
                () -> com.pubukeji.integralwall.OWSWallInterface.completeOffer(25));
    }

    @Test
    public void yijifen() throws Exception {
        earn("易积分积分墙", 15, () -> com.qiang.escore.scorewall.a.wallsShown,
                () -> com.qiang.escore.scorewall.a.completeOffer(15));
    }

    @Test
    public void waps() throws Exception {
        earn("万普积分墙", 50, () -> android.a.a.a.wallsShown,
                () -> android.a.a.a.completeOffer(50));
    }

    @Test
    public void wapsClearsABalanceLeftAtStart() throws Exception {
        // 50 points already sit on the wall when the app starts, yet earn still expects exactly
        // 20, so those 50 must not reach the balance.
        android.a.a.a.completeOffer(50); // left from an earlier session
        earn("万普积分墙", 20, () -> android.a.a.a.wallsShown,
                () -> android.a.a.a.completeOffer(20));
    }

    @Test
    public void zhongyi() throws Exception {
        earn("中亿积分墙", 20, () -> com.zy.phone.SDKInit.wallsShown,
                () -> com.zy.phone.SDKInit.completeOffer(20));
    }
}
