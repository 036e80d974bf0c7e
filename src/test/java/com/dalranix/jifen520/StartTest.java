/*
 * Holds knownUser, the helper other tests use to put a known user with a set balance on the
 * device, and a start test checking that login shows the balance and channel rows and that the
 * Points tab replaces Home. knownUser drives the server's login directly, credits the balance and
 * writes the user id to the User preferences before the app starts.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalranix.jifen520.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /** Makes the device's saved user one that the server holds with the given balance. */
    static StubServer.User knownUser(double balance) {
        // Login with no parameters creates a new user on the server.
        Map<String, String> params = new HashMap<String, String>();
        server.handle("UserAPI.asmx/login", params);
        StubServer.User user = null;
        // Takes the last user iterated as the new one, which assumes the users map keeps insertion
        // order.
        for (StubServer.User last : server.users.values()) {
            user = last;
        }
        // Credits the balance as one ledger entry; a balance of 0 still adds an entry, worth 0.
        server.credit(user, balance, "", 1, "test");
        // commit writes synchronously, so the id is saved before the app reads it at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("User", Context.MODE_MULTI_PROCESS)
                .edit().putString("userId", user.id).commit();
        return user;
    }

    @Test
    public void startLogsInAndShowsBalanceAndChannels() throws Exception {
        knownUser(250);
        final MainActivity activity = startApp();
        final TextView points = (TextView) activity.findViewById(R.id.points_text);
        final LinearLayout channels = (LinearLayout) activity.findViewById(R.id.ad_list_wall);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Home shows the 250 balance without a decimal, and the channel rows fill after
                // login.
                return "250".equals(points.getText().toString()) && channels.getChildCount() > 0;
            }
        });
        TextView firstRow = (TextView) channels.getChildAt(0).findViewById(R.id.labelView);
        // The own wall is expected as the first channel row.
        assertEquals("自有积分墙", firstRow.getText().toString());

        activity.findViewById(R.id.tab_points).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The switch is complete when the Points tab's account row is shown and the Home
                // channel list is not.
                return activity.findViewById(R.id.fragment_points_account).isShown()
                        && !channels.isShown();
            }
        });
        assertTrue(activity.findViewById(R.id.tab_points).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home).isSelected());
    }
}
