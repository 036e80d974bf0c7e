/*
 * Tests the screens reached from the Points tab: exchange, invite and points history, account
 * detail, account settings, and the tab's saved balance when login fails. Each opens its screen
 * through open, which taps the tab, taps a row and builds the activity from the recorded Intent;
 * list screens are read through firstRow. Failures are produced by removing a handler from the
 * server's private routes map and putting it back in finally, since the server object is shared by
 * every test.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalranix.jifen520.activity.AccountMyDetailActivity;
import com.dalranix.jifen520.activity.AccountSettingsActivity;
import com.dalranix.jifen520.activity.ExchangeHistoryActivity;
import com.dalranix.jifen520.activity.InviteHistoryActivity;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.activity.PointsHistoryActivity;
import com.dalranix.jifen520.model.UserInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PointsScreensTest extends AppTestSupport {

    /** Starts the app, taps the Points tab and the row, and starts the screen it asks for. */
    <T extends Activity> T open(int row, Class<T> screen) throws Exception {
        // Starts the app fresh, so every call logs in again before the tab is tapped.
        return open(startApp(), row, screen);
    }

    /**
     * Takes an already started MainActivity so a test can reopen a screen after restarting the
     * app. The class-name assertion fails early if the row opened a different screen.
     */
    static <T extends Activity> T open(MainActivity main, int row, Class<T> screen) {
        main.findViewById(R.id.tab_points).performClick();
        main.findViewById(row).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for the list's first row and returns it as the list's adapter draws it. */
    static View firstRow(final Activity screen) throws Exception {
        // Polls until the adapter has a row, so the list must already have an adapter; a null one
        // throws in the condition.
        final ListView list = (ListView) screen.findViewById(R.id.listView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0;
            }
        });
        return list.getAdapter().getView(0, null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void exchangeHistoryListsTheUsersOrders() throws Exception {
        StubServer.User user = StartTest.knownUser(1000);
        // The Order constructor is not accessible from here, so it is reached by reflection with
        // the user id, 2, the amount 500 and the pay account.
        Constructor<StubServer.Order> order = StubServer.Order.class.getDeclaredConstructor(
                String.class, int.class, double.class, String.class);
        order.setAccessible(true);
        server.orders.add(order.newInstance(user.id, 2, 500, "pay@example.com"));
        View row = firstRow(open(R.id.fragment_points_exchange_history, ExchangeHistoryActivity.class));
        // The 500 of the order is shown negated with one decimal place.
        assertEquals("-500.0积分", text(row, R.id.points_change));
        assertEquals("账号：pay@example.com", text(row, R.id.account));
    }

    @Test
    public void inviteHistoryListsInvitedUsers() throws Exception {
        StubServer.User inviter = StartTest.knownUser(0);
        // Logging in with inviterId creates a new user recorded as invited by inviter.
        server.handle("UserAPI.asmx/login", Collections.singletonMap("inviterId", inviter.id));
        StubServer.User invited = null;
        // Keeps the last user iterated, taking it as the one just created, which holds only if the
        // users map keeps insertion order.
        for (StubServer.User last : server.users.values()) {
            invited = last;
        }
        // The 300 credited to the invited user is expected in the inviter's history as that user's
        // task points.
        server.credit(invited, 300, "1", 1, "wall");
        View row = firstRow(open(R.id.fragment_points_invite_history, InviteHistoryActivity.class));
        assertEquals(invited.id, text(row, R.id.tvuserid));
        assertEquals("300.0", text(row, R.id.tvTaskPoints));
    }

    @Test
    public void accountDetailShowsTheLedgersFigures() throws Exception {
        StubServer.User user = StartTest.knownUser(250);
        // After 250 in and 100 out, the screen is expected to show 250.0 earned, 100.0 deposited
        // and 0 promotes.
        server.credit(user, -100, "", 3, "exchange");
        final AccountMyDetailActivity screen =
                open(R.id.fragment_points_account_detail, AccountMyDetailActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "250.0".equals(text(screen.getWindow().getDecorView(), R.id.earnPointsView));
            }
        });
        assertEquals("100.0", text(screen.getWindow().getDecorView(), R.id.depositPointsView));
        assertEquals("0", text(screen.getWindow().getDecorView(), R.id.promotesView));
        // The figure must also be saved in the UserDetail preferences under the key exactly as
        // written here.
        assertEquals(250f, screen.getSharedPreferences("UserDetail", 0).getFloat(" monthTaskPoints", 0), 0);
    }

    @Test
    public void pointsHistoryShowsTheLedgerNewestFirst() throws Exception {
        StubServer.User user = StartTest.knownUser(250);
        // 250 minus 100 leaves a balance of 150, and this exchange is the newest row, so it comes
        // first.
        server.credit(user, -100, "", 3, "兑换100积分");
        View row = firstRow(open(R.id.fragment_points_points_history, PointsHistoryActivity.class));
        assertEquals("兑换100积分", text(row, R.id.desc));
        assertEquals("-100积分", text(row, R.id.points_change));
        assertEquals("余额：150积分", text(row, R.id.balance));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> routes() throws Exception {
        Field field = StubServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        return (Map<String, Object>) field.get(server);
    }

    @Test
    public void pointsTabShowsTheSavedBalanceWhenLoginFails() throws Exception {
        StartTest.knownUser(0);
        // The saved balance is stored as an int, yet the tab is expected to show it with one
        // decimal, as 250.0.
        RuntimeEnvironment.getApplication().getSharedPreferences("User", 0).edit().putInt("balance", 250).commit();
        Object route = routes().remove("UserAPI.asmx/login");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            main.findViewById(R.id.tab_points).performClick();
            // The test takes the third child of main_container to be the Points tab's view.
            View points = ((ViewGroup) main.findViewById(R.id.main_container)).getChildAt(2);
            assertEquals("250.0", text(points, R.id.balance));
        } finally {
            routes().put("UserAPI.asmx/login", route);
        }
    }

    @Test
    public void pointsHistoryFailureShowsTheFailureText() throws Exception {
        StartTest.knownUser(0);
        Map<String, Object> routes = routes();
        // Without this route the history request fails and the screen should toast its failure
        // text.
        Object route = routes.remove("TransactionAPI.asmx/getTransactions");
        try {
            final PointsHistoryActivity screen =
                    open(R.id.fragment_points_points_history, PointsHistoryActivity.class);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return screen.getString(R.string.get_failure).equals(ShadowToast.getTextOfLatestToast());
                }
            });
        } finally {
            routes.put("TransactionAPI.asmx/getTransactions", route);
        }
    }

    @Test
    public void savedAccountComesBackAtTheNextLogin() throws Exception {
        StartTest.knownUser(0);
        final AccountSettingsActivity screen =
                open(R.id.fragment_points_account, AccountSettingsActivity.class);
        ((TextView) screen.findViewById(R.id.userNameView)).setText("张三");
        ((TextView) screen.findViewById(R.id.phoneView)).setText("13800000000");
        ((TextView) screen.findViewById(R.id.qqView)).setText("12345");
        ((TextView) screen.findViewById(R.id.alipayView)).setText("pay@example.com");
        // Saving is expected to finish the screen once the server accepts the account.
        screen.findViewById(R.id.btnSave).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });

        startServer(); // forgets the user state in memory, as a new start of the app does
        MainActivity main = startApp();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The saved QQ number coming back in UserInfo marks that the new login has
                // returned the stored account.
                return "12345".equals(UserInfo.getInstance().getQq());
            }
        });
        AccountSettingsActivity again = open(main, R.id.fragment_points_account, AccountSettingsActivity.class);
        assertEquals("张三", text(again.getWindow().getDecorView(), R.id.userNameView));
        assertEquals("13800000000", text(again.getWindow().getDecorView(), R.id.phoneView));
        assertEquals("pay@example.com", text(again.getWindow().getDecorView(), R.id.alipayView));
    }
}
