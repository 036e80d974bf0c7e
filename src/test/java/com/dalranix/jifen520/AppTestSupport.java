/*
 * Base class for the app's Robolectric tests. startServer runs before each test, and startApp
 * builds MainActivity and waits for login. waitFor and settle pump the main looper so the server's
 * replies are delivered. The server and the proxy properties are shared by every test in the JVM,
 * while the UserInfo singleton is reset before each test.
 */
package com.dalranix.jifen520;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.UserInfo;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Runs each test against one in-process server stand-in, which the app reaches through the
 * proxy settings, and starts every test with no user state left from another.
 */
public abstract class AppTestSupport {
    /**
     * Static, so one StubServer serves every test; it is created on first use and never stopped.
     */
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StubServer();
            // Port 0 lets the server pick a free port. start returns that port, which is set as
            // the HTTP proxy so the app's requests reach this server.
            int port = server.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
        // Clearing UserInfo's static instance by reflection makes each test log in afresh instead
        // of reusing the previous test's user.
        Field instance = UserInfo.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the app as the launcher does and waits until the user is logged in. */
    protected MainActivity startApp() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        final MainActivity activity = controller.setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Login counts as done once UserInfo holds a user id.
                return UserInfo.getInstance().getUserId() != null;
            }
        });
        return activity;
    }

    /** Lets the main looper run the server's replies until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs everything queued on the main looper, including callbacks posted by
            // background requests that finished in the meantime.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that becomes true on the
            // last idle still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Lets pending replies arrive for a while, for checks that nothing more happens. */
    public static void settle() throws Exception {
        // 25 rounds of idle plus a 20 ms sleep, about half a second in all, with no condition that
        // can end it early.
        for (int n = 0; n < 25; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
