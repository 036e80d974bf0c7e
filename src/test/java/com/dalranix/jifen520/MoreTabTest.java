/*
 * Exercises the More tab end to end: the help row, the rich-list board with its today/yesterday
 * switch, and the update check at start and on demand. Each test starts the app through startApp,
 * taps a view, takes the Intent that Robolectric recorded for the click and builds the target
 * activity from it, because a recorded start does not run the activity by itself. The server's
 * latestVersion field is shared by all tests, so every test that raises it sets it back to 1 in a
 * finally block.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalranix.jifen520.activity.BillBoardActivity;
import com.dalranix.jifen520.activity.HelpActivity;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.model.RankingEntry;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest extends AppTestSupport {

    /**
     * Casts the found view to TextView, so an id that names no view, or a view of another type,
     * fails the test with an exception rather than an assertion.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Scans every adapter item in order, casting each to RankingEntry; an empty adapter gives
     * false. Calling equals on userName means entries whose own name is null never throw, but
     * userName itself must not be null.
     */
    static boolean holds(ListView list, String userName) {
        ListAdapter adapter = list.getAdapter();
        for (int n = 0; n < adapter.getCount(); n++) {
            if (userName.equals(((RankingEntry) adapter.getItem(n)).userName)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void helpRowOpensItsPageWithItsTitle() throws Exception {
        MainActivity main = startApp();
        assertEquals("1.0", text(main, R.id.version_name));
        main.findViewById(R.id.fragment_more_help).performClick();
        // The click only records the Intent; the help screen is then built and set up from that
        // same Intent so its extras reach it.
        Intent next = shadowOf(main).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        assertEquals("新手帮助", text(help, R.id.title));
        WebView web = (WebView) help.findViewById(R.id.webview);
        // Compares the URL that the shadow recorded as last passed to loadUrl, not a page that was
        // actually fetched.
        assertEquals("http://www.app.example/m/xinshou.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void richBoardTogglesBetweenTodayAndYesterday() throws Exception {
        // The balance is set high enough that the test expects this user at rank 1, with 900000 in
        // the count column.
        StubServer.User user = StartTest.knownUser(900000);
        MainActivity main = startApp();
        main.findViewById(R.id.fragment_more_billboard_2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        final BillBoardActivity board = Robolectric.buildActivity(BillBoardActivity.class, next).setup().get();
        final ListView list = (ListView) board.findViewById(R.id.listView);
        // On this board the user's id is what the list shows as the user name.
        final String name = user.id;
        // The board fills its list after a request, so the test polls until the user's entry is in
        // the adapter.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return holds(list, name);
            }
        });
        // A null convertView makes the adapter inflate a fresh row for position 0, the top of the
        // ranking.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1", ((TextView) row.findViewById(R.id.tvRanking)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("900000", ((TextView) row.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tvcolumn4)).getText().toString());
        assertEquals("今日牛人榜", text(board, R.id.headTitleView));
        assertEquals("昨日", text(board, R.id.actionView));

        // Tapping the action view swaps the board, and with it the header and the label naming the
        // other day.
        board.findViewById(R.id.actionView).performClick();
        assertEquals("昨日牛人榜", text(board, R.id.headTitleView));
        assertEquals("今日", text(board, R.id.actionView));
        // Waiting for the user to vanish proves the list was reloaded for the other day rather
        // than only relabelled.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !holds(list, name);
            }
        });

        board.findViewById(R.id.actionView).performClick();
        assertEquals("今日牛人榜", text(board, R.id.headTitleView));
        assertEquals("昨日", text(board, R.id.actionView));
        // Asserted without waiting, so the switch back must restore today's entries by the time
        // the click returns.
        assertTrue(holds(list, name));
    }

    @Test
    public void higherVersionOffersTheUpdateAtStart() throws Exception {
        // Version 2 is higher than the app's own, so the start-up check should offer an update.
        server.latestVersion = 2;
        try {
            startApp();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Null until the check answers, so the condition tests for a dialog before
                    // asking whether it is showing.
                    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                    return dialog != null && dialog.isShowing();
                }
            });
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("软件更新", dialog.getTitle().toString());
            // The expected message joins the version number with the server's release notes.
            assertEquals("版本2：修复问题，提升稳定性", dialog.getMessage().toString());
        } finally {
            server.latestVersion = 1;
        }
    }

    @Test
    public void sameVersionOffersNoUpdateUntilTheCheckRowFindsANewerOne() throws Exception {
        // Blanking appId and then waiting for the server's value marks the moment the start-up
        // config request has finished.
        AppConfig.appId = "";
        MainActivity main = startApp();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "stub-appkey".equals(AppConfig.appId);
            }
        });
        // Lets any late work run, so a dialog raised after the config arrived would be caught by
        // the next assertion.
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.latestVersion = 2;
        try {
            // The server now reports version 2, so this manual check must raise the update dialog
            // that the start did not.
            main.findViewById(R.id.fragment_more_check_update).performClick();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowAlertDialog.getLatestAlertDialog() != null;
                }
            });
            assertEquals("软件更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            server.latestVersion = 1;
        }
    }
}
