/*
 * Tests the app's own offer wall: opening it from the first Home row, crediting an installed offer
 * to the balance on the next resume exactly once, refusing a spend larger than the wall holds, and
 * opening it from the Application context. ElmeLinWall keeps static state between tests, so it is
 * reset before each one. Points pass from server.wallPoints to the user's balance when
 * MainActivity resumes, which the tests drive through an ActivityController.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.sdk.offerwall.ElmeLinWall;
import com.dalranix.jifen520.sdk.offerwall.SpendPointsListener;
import com.dalranix.jifen520.sdk.offerwall.ZiyouActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OwnWallTest extends AppTestSupport {

    @Before
    public void forgetEarlierWall() {
        // the wall keeps the activity of the app's last start; each test starts the app anew
        ElmeLinWall.reset(null);
    }

    @Test
    public void installedOfferIsCreditedOnceOnNextResume() throws Exception {
        // The controller is kept so the same MainActivity can later be paused and resumed to
        // trigger crediting.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        final LinearLayout rows = (LinearLayout) activity.findViewById(R.id.ad_list_wall);
        // Rows appear only after login, so both the user id and at least one row are awaited.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return UserInfo.getInstance().getUserId() != null && rows.getChildCount() > 0;
            }
        });
        final String userId = UserInfo.getInstance().getUserId();
        settle();

        // the first row is the own wall
        ((android.view.View) rows.getChildAt(0).findViewById(R.id.labelView).getParent()).performClick();
        // Checks that the row asked for ZiyouActivity before the wall is built from that Intent.
        Intent wallIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZiyouActivity.class.getName(), wallIntent.getComponent().getClassName());

        // The offer's package is installed in the shadow package manager before the wall opens, so
        // the wall finds it installed; afterwards the server is expected to hold 50 wall points
        // for the user.
        PackageInfo offer = new PackageInfo();
        offer.packageName = "com.example.weather";
        offer.applicationInfo = new ApplicationInfo();
        offer.applicationInfo.packageName = offer.packageName;
        shadowOf(activity.getPackageManager()).installPackage(offer);

        ZiyouActivity wall = Robolectric.buildActivity(ZiyouActivity.class, wallIntent).setup().get();
        final WebView page = (WebView) wall.findViewById(R.id.webview);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(page).getLastLoadedUrl() != null;
            }
        });
        // The wall page URL carries the client name given at init and the logged-in user id.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(
                "http://adwall.offerwall.example?client=ziyouqiang&userId=" + userId));
        assertEquals(50.0, server.wallPoints.get(userId), 0);

        // Only a resume moves wall points to the balance, so the test pauses and resumes the kept
        // activity.
        controller.pause().resume();
        final TextView points = (TextView) activity.findViewById(R.id.points_text);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "50".equals(points.getText().toString());
            }
        });
        // The 50 points moved: the balance gained them and the wall count fell to 0.
        assertEquals(50.0, server.users.get(userId).balance, 0);
        assertEquals(0.0, server.wallPoints.get(userId), 0);

        // a second resume finds nothing left on the wall
        controller.pause().resume();
        // After the second resume the wall holds 0, so settling must leave the balance at 50
        // rather than 100.
        settle();
        assertEquals(50.0, server.users.get(userId).balance, 0);
    }

    @Test
    public void spendingMoreThanTheWallHoldsIsRefused() throws Exception {
        startApp();
        final String userId = UserInfo.getInstance().getUserId();
        settle();
        // The wall holds 30 while the spend asks for 80.
        server.wallPoints.put(userId, 30.0);
        // A one-element array lets the anonymous listener record a call despite Java's rule that
        // captured locals be effectively final.
        final boolean[] spent = {false};
        ElmeLinWall.spendPoints(MainActivity.getContext(), 80, new SpendPointsListener() {
            public void onPointsSpent(double points) {
                spent[0] = true;
            }
        });
        settle();
        // The listener was never called and the wall kept all 30 points.
        assertFalse(spent[0]);
        assertEquals(30.0, server.wallPoints.get(userId), 0);
    }

    @Test
    public void wallOpensFromTheApplicationContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Initialised with the Application rather than an Activity, so any start must come from a
        // non-activity context.
        ElmeLinWall.init(app, "ziyouqiang", 1);
        ElmeLinWall.openWall();
        // Runs the work that openWall posted to the main looper before the recorded Intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent wall = shadowOf(app).getNextStartedActivity();
        assertEquals(ZiyouActivity.class.getName(), wall.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when a non-activity context starts an activity.
        assertTrue((wall.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
