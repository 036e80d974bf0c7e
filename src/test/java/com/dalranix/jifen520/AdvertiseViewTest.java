/*
 * Drives the ad screens under Robolectric. openAd goes from Home's advertise row through the ad
 * list to one ad's AdViewActivity. view opens that ad's interstitial and closes it, and
 * waitForPoints polls Home's points text until the server's credit shows. The tests check that a
 * view ad credits once per interval and that a click ad credits only when clicked after 15 seconds
 * open. openAd fills the main and page fields that view and waitForPoints read, so it must run
 * first in each test.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.InterstitialAd;
import com.dalranix.jifen520.activity.AdvertiseActivity;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.advertise.AdViewActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdvertiseViewTest extends AppTestSupport {
    /**
     * Set by openAd; waitForPoints reads the points text from it, so it must be the activity that
     * startApp returned.
     */
    MainActivity main;
    AdViewActivity page;

    /** Home's advertise row → the ad list → the named ad's page. */
    void openAd(final String name) throws Exception {
        main = startApp();
        final View row = main.findViewById(R.id.home_top_advertiseLayout);
        // The row is clicked only once it is shown; waitFor idles the main looper between checks
        // so pending replies can make it visible.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row.isShown();
            }
        });
        row.performClick();
        // Robolectric records started activities instead of launching them, so the click's intent
        // is taken from the shadow and the list screen is built from it by hand.
        final AdvertiseActivity list = Robolectric.buildActivity(AdvertiseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final LinearLayout listLayout = (LinearLayout) list.findViewById(R.id.listLayout);
        // A one-element array lets the anonymous Callable, which can only read effectively final
        // locals, hand the found cell back.
        final View[] cell = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int n = 0; n < listLayout.getChildCount(); n++) {
                    View label = listLayout.getChildAt(n).findViewById(R.id.labelView);
                    // Every child is scanned, so if two cells share the label the last one wins.
                    if (name.equals(((TextView) label).getText().toString())) {
                        // The label's parent, the whole cell, is what gets clicked, not the
                        // TextView.
                        cell[0] = (View) label.getParent();
                    }
                }
                return cell[0] != null;
            }
        });
        cell[0].performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        page = Robolectric.buildActivity(AdViewActivity.class, next).setup().get();
    }

    /** Presses the view button, keeps the ad open for the given time, clicks it if asked, closes it. */
    void view(int seconds, boolean click) throws Exception {
        page.findViewById(R.id.btn_view).performClick();
        // idleFor moves the looper's clock on by the given seconds, so time-based code in the page
        // sees the ad open that long without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // The page's private ad field and that object's interstitialAd field are read by
        // reflection; renaming either makes this helper throw NoSuchFieldException.
        Field adField = AdViewActivity.class.getDeclaredField("ad");
        adField.setAccessible(true);
        Object ad = adField.get(page);
        Field interstitial = ad.getClass().getDeclaredField("interstitialAd");
        interstitial.setAccessible(true);
        InterstitialAd shown = (InterstitialAd) interstitial.get(ad);
        if (click) {
            shown.click();
        }
        // dismiss runs whether or not the ad was clicked, so every call ends with the ad closed.
        shown.dismiss();
    }

    void waitForPoints(final String text) throws Exception {
        final TextView points = (TextView) main.findViewById(R.id.points_text);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(points.getText().toString());
            }
        });
    }

    @Test
    public void viewingAnAdCreditsItsPointsOncePerInterval() throws Exception {
        // Starts at 250 points; with the reward of 5 shown below, one view gives 255.
        StubServer.User user = StartTest.knownUser(250);
        openAd("百度插屏广告");
        assertEquals("奖励积分：5", ((TextView) page.findViewById(R.id.tv_view_point)).getText().toString());
        view(15, false);
        waitForPoints("255");

        // A second view in the same interval must show the ad_view_refused toast and leave the
        // balance at 255.
        view(15, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.getString(R.string.ad_view_refused).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(255, user.balance, 0.001);
    }

    @Test
    public void clickAdClosedTooSoonOrWithoutClickEarnsNothing() throws Exception {
        StubServer.User user = StartTest.knownUser(250);
        openAd("百度点击广告");
        // 14 seconds with a click and 15 without both earn nothing; settle gives any late reply
        // time to arrive before the balance is checked.
        view(14, true);
        view(15, false);
        settle();
        assertEquals(250, user.balance, 0.001);

        // Only 15 seconds plus a click credits, taking 250 to 260, so this ad's reward is 10.
        view(15, true);
        waitForPoints("260");
    }
}
