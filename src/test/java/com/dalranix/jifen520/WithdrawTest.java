/*
 * Runs the points-for-money exchange through real activities under Robolectric. The deposit tab
 * leads to DepositAmountActivity, whose row tap opens WithdrawsActivity, whose submit asks for
 * confirmation before posting the order. The helpers chain the screens by taking the intent each
 * activity started and building the target from that same intent, so extras arrive as the app set
 * them. Each test sets the server user's balance with StartTest.knownUser and, where needed, the
 * app's cached balance with UserInfo. It then checks toasts, the server balance and the server's
 * order count.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalranix.jifen520.activity.DepositAmountActivity;
import com.dalranix.jifen520.activity.ExchangeHistoryActivity;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.activity.WithdrawsActivity;
import com.dalranix.jifen520.model.UserInfo;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends AppTestSupport {

    /**
     * Takes the next intent that from started, which Robolectric removes from its queue, and
     * checks that it targets type. It then builds and resumes that activity from the same intent.
     * If nothing was started, next is null and the component lookup throws NullPointerException.
     */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps the amount row at the position, as the list shows it. */
    static void tapAmount(DepositAmountActivity amounts, int position) {
        // The row comes fresh from the adapter (convertView null) and is never attached to the
        // list. The click therefore reaches only a listener that the adapter sets on R.id.row
        // itself, never an item-click listener on the ListView.
        ListView list = (ListView) amounts.findViewById(R.id.listView);
        list.getAdapter().getView(position, null, list).findViewById(R.id.row).performClick();
    }

    static WithdrawsActivity withdraws(int payType, int tier) {
        // Opens the exchange screen straight from pay type and amount tier extras, skipping the
        // amount list.
        Intent intent = new Intent().putExtra("accountType", payType).putExtra("exchangeAmountType", tier);
        return Robolectric.buildActivity(WithdrawsActivity.class, intent).setup().get();
    }

    /**
     * Both fields are set before the click, so the submit sees exactly these values. account2 is
     * the repeat entry that the mismatch test shows is compared with account1.
     */
    static void submit(WithdrawsActivity activity, String account1, String account2) {
        ((EditText) activity.findViewById(R.id.account1)).setText(account1);
        ((EditText) activity.findViewById(R.id.account2)).setText(account2);
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Before any toast the shadow gives null, and text.equals(null) is false, so the
                // wait keeps going.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void exchangeFromDepositTabLeavesPendingOrder() throws Exception {
        // The server user starts with 1500 points. The row tapped below costs 1000, so 1500 - 1000
        // = 500 is the balance asserted later.
        StubServer.User user = StartTest.knownUser(1500);
        MainActivity main = startApp();
        main.findViewById(R.id.tab_deposit).performClick();
        main.findViewById(R.id.fragment_deposit_qbi).performClick();
        DepositAmountActivity amounts = open(main, DepositAmountActivity.class);
        tapAmount(amounts, 1); // QBI offers 1, 10, 20, 30, 50 yuan: 10 yuan costs 1000 points
        WithdrawsActivity withdraws = open(amounts, WithdrawsActivity.class);
        assertEquals("请输入QQ号码", ((EditText) withdraws.findViewById(R.id.account1)).getHint().toString());

        submit(withdraws, "12345", "12345");
        // Submit only raises a confirmation dialog. The test goes ahead with the negative button,
        // and the success toast that follows shows that this button sends the request.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The finishing screen and the server balance are checked only after the toast, once the
        // reply is in.
        waitForToast("兑换申请已提交");
        assertTrue(withdraws.isFinishing());
        assertEquals(500, user.balance, 0);
        // back on the main screen as the exchange screen closes: the Deposit tab reloads the balance
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pausing first makes the resume a real return to the foreground rather than a second
        // resume of a running activity.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        // The balance label is found from the root of the tab's view tree, not under the option
        // view. The text is awaited because it changes only after the reload.
        final TextView balance = (TextView) main.findViewById(R.id.fragment_deposit_qbi).getRootView()
                .findViewById(R.id.balance);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "500".equals(balance.getText().toString());
            }
        });

        main.findViewById(R.id.action_button).performClick();
        ExchangeHistoryActivity history = open(main, ExchangeHistoryActivity.class);
        final ListView list = (ListView) history.findViewById(R.id.listView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exactly one row is expected: the order just placed.
                return list.getAdapter().getCount() == 1;
            }
        });
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("等待处理", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("兑换10个Q币(处理中)", ((TextView) row.findViewById(R.id.desc)).getText().toString());
        assertEquals("账号：12345", ((TextView) row.findViewById(R.id.account)).getText().toString());
    }

    @Test
    public void emptyOrMismatchedAccountIsRefusedUnsent() throws Exception {
        // The server and the app's cache both hold 5000, so no balance check can be what refuses
        // the input below.
        StartTest.knownUser(5000);
        UserInfo.getInstance().setBalance(5000);
        // The order count is taken first; if it is unchanged at the end, nothing was sent.
        int orders = server.orders.size();
        WithdrawsActivity withdraws = withdraws(2, 3);
        submit(withdraws, "", "pay@example.com");
        // The toast is read right after the click, so this check happens on the tap itself, with
        // no server reply involved.
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        submit(withdraws, "pay@example.com", "pay@example.org");
        assertEquals("两次输入的账号不一致", ShadowToast.getTextOfLatestToast());
        settle();
        // A null latest dialog means that neither attempt reached the confirmation step.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(orders, server.orders.size());
    }

    @Test
    public void amountScreenRefusesTooSmallBalance() throws Exception {
        // 999 is one point short of the 1000 that the first row needs. The refusal comes from the
        // cached balance alone, with no server user set up.
        UserInfo.getInstance().setBalance(999);
        Intent intent = new Intent().putExtra("accountType", 2);
        DepositAmountActivity amounts = Robolectric.buildActivity(DepositAmountActivity.class, intent).setup().get();
        tapAmount(amounts, 0); // Alipay starts at 10 yuan
        assertEquals("积分不足1000，无法兑换", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(amounts).getNextStartedActivity());
    }

    @Test
    public void requestRefusesTooSmallBalance() throws Exception {
        // The server user holds only 900 points, so once the app's own check passes on its cached
        // 1000, only the server's answer can refuse.
        StubServer.User user = StartTest.knownUser(900);
        UserInfo.getInstance().setBalance(1000); // the app's balance is stale
        int orders = server.orders.size();
        WithdrawsActivity withdraws = withdraws(4, 3);
        submit(withdraws, "13800000000", "13800000000");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the failure toast, the server still has 900 and no order was added.
        waitForToast("兑换失败");
        assertEquals(900, user.balance, 0);
        assertEquals(orders, server.orders.size());
    }
}
