/*
 * Checks the daily tasks reached from Home: signing, the shake lottery, the novice task screen and
 * the promote screen. Each test clicks a Home row and builds the started activity by hand. It then
 * waits on the StubServer user's balance and the latest toast, since both change only after the
 * main looper runs the server's replies. The sign test also ages and deletes DiskCache's entry for
 * the sign reply, and the date of that entry decides whether a new sign screen enables its button.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.activity.NoviceTaskActivity;
import com.dalranix.jifen520.activity.PromoteActivity;
import com.dalranix.jifen520.activity.SensorLotteryActivity;
import com.dalranix.jifen520.activity.SignActivity;
import com.dalranix.jifen520.utils.DiskCache;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DailyTasksTest extends AppTestSupport {

    /**
     * Clicks the given Home row and returns the intent it started, for the caller to build the
     * screen from.
     */
    static Intent openFromHome(MainActivity main, int row) {
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * True only when the latest toast has the text and the balance already matches, so a toast
     * shown before the credit lands does not end the wait early.
     */
    static Callable<Boolean> toast(final String text, final StubServer.User user, final double balance) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast()) && user.balance == balance;
            }
        };
    }

    static Callable<Boolean> enabled(final Button button) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return button.isEnabled();
            }
        };
    }

    @Test
    public void signCreditsOnceAndTheServerRefusesASecondSign() throws Exception {
        final StubServer.User user = StartTest.knownUser(0);
        Intent intent = openFromHome(startApp(), R.id.home_top_signLayout);
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        final Button button = (Button) sign.findViewById(R.id.btn_sign);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The label shows the reward of 10 points, which is why the balance is expected at
                // 10 after one sign.
                return "每日签到(10积分)".equals(button.getText().toString()) && button.isEnabled();
            }
        });
        button.performClick();
        waitFor(toast(sign.getString(R.string.sign_ok), user, 10));
        assertFalse(button.isEnabled());

        // Signed today: a new screen keeps the button disabled.
        sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        // Only one idle runs before the check, so the disabled state must hold right after setup,
        // not after a wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sign.findViewById(R.id.btn_sign).isEnabled());

        // Signed yesterday, less than a day ago: the button is enabled and the sign is credited.
        Calendar today = Calendar.getInstance();
        // today is set to local midnight; a file dated one minute before it, 23:59 the day before,
        // is less than a day old but falls on the previous date.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
        DiskCache.fileFor("http://userapi.jifen520.com/TransactionAPI.asmx/dailySign")
                .setLastModified(today.getTimeInMillis() - 60 * 1000);
        // Dropping the user from signDays lets the server accept another sign, so this step tests
        // the app's date rule rather than the server's refusal.
        server.signDays.remove(user.id);
        sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        final Button next = (Button) sign.findViewById(R.id.btn_sign);
        waitFor(enabled(next));
        next.performClick();
        // Second credit: 10 + 10 = 20.
        waitFor(toast(sign.getString(R.string.sign_ok), user, 20));

        // Without the cached reply the server still refuses a second sign the same day.
        DiskCache.remove("http://userapi.jifen520.com/TransactionAPI.asmx/dailySign");
        sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        final Button again = (Button) sign.findViewById(R.id.btn_sign);
        waitFor(enabled(again));
        again.performClick();
        // The sign_failed toast with the balance still at 20; settle then guards against a late
        // credit.
        waitFor(toast(sign.getString(R.string.sign_failed), user, 20));
        settle();
        assertEquals(20, user.balance, 0);
    }

    @Test
    public void shakeDrawsAPrizeAndCreditsItUntilTheDaysBound() throws Exception {
        final StubServer.User user = StartTest.knownUser(0);
        // The accelerometer is added before the activity is set up, so it is there when the
        // activity registers its listener.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Robolectric.buildActivity(SensorLotteryActivity.class).setup();
        SensorEventBuilder shake = SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {22f, 4f, 9.8f});

        shadowOf(sensors).sendSensorEventToListeners(shake.build());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user.balance > 0 && ShadowToast.getTextOfLatestToast() != null;
            }
        });
        int level = -1;
        // The prize level is found by matching the credited balance against LOTTERY_POINTS from
        // index 1; if two levels give equal points the highest index wins. Level n then picks the
        // nth character of the string used to build the expected toast.
        for (int n = 1; n < StubServer.LOTTERY_POINTS.length; n++) {
            level = StubServer.LOTTERY_POINTS[n] == user.balance ? n : level;
        }
        assertTrue(level > 0);
        assertEquals("一二三四五".charAt(level - 1) + "等奖哦， 亲", ShadowToast.getTextOfLatestToast());

        // The day's other draws are spent; the next shake wins nothing.
        for (int n = 1; n < StubServer.LOTTERY_DRAWS; n++) {
            // n starts at 1 because the shake above already used one draw; the remaining calls go
            // straight to the server.
            server.handle("TransactionAPI.asmx/doLottery", Collections.singletonMap("userId", user.id));
        }
        double balance = user.balance;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(sensors).sendSensorEventToListeners(shake.build());
        // Waiting for this toast with the balance unchanged means the spent draw is both reported
        // to the user and left uncredited.
        waitFor(toast("摇摇更健康^_^", user, balance));
        settle();
        assertEquals(balance, user.balance, 0);
    }

    @Test
    public void noviceScreenShowsSignAndShakeDone() throws Exception {
        StubServer.User user = StartTest.knownUser(0);
        MainActivity main = startApp();
        // Sign and draw are done directly on the server, not through the app, so the novice screen
        // can learn of them only from the server.
        server.handle("TransactionAPI.asmx/dailySign", Collections.singletonMap("userId", user.id));
        server.handle("TransactionAPI.asmx/doLottery", Collections.singletonMap("userId", user.id));
        Intent intent = openFromHome(main, R.id.home_top_noviceTaskLayout);
        final NoviceTaskActivity novice =
                Robolectric.buildActivity(NoviceTaskActivity.class, intent).setup().get();
        final String done = novice.getString(R.string.novice_done);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done.equals(((TextView) novice.findViewById(R.id.tv_sign)).getText().toString())
                        && done.equals(((TextView) novice.findViewById(R.id.tv_yaoyiyao)).getText().toString());
            }
        });
        String undone = novice.getString(R.string.novice_undone);
        // The two tasks never done must still read novice_undone, so a screen that marked every
        // task done would fail here.
        assertEquals(undone, ((TextView) novice.findViewById(R.id.tv_ziliao)).getText().toString());
        assertEquals(undone, ((TextView) novice.findViewById(R.id.tv_task1)).getText().toString());
    }

    @Test
    public void promoteShowsTheUserIdAsInviteCode() throws Exception {
        StubServer.User user = StartTest.knownUser(0);
        Intent intent = openFromHome(startApp(), R.id.home_top_promoteLayout);
        PromoteActivity promote = Robolectric.buildActivity(PromoteActivity.class, intent).setup().get();
        // The invite code is the logged-in user's id itself.
        assertEquals("我的邀请码：" + user.id,
                ((TextView) promote.findViewById(R.id.tv_promote)).getText().toString());
    }
}
