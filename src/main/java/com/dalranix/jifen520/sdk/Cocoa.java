/*
 * Adapts one offer-wall library to the app's Plugin contract. init makes setup calls on a_2 and
 * registers a listener; when that listener delivers a positive c value, it goes to awardPoints,
 * which reports it to ChannelManager under the name "cocoa", shows a toast and then hands the same
 * number to spendPoints. launch calls a_2 with a callback whose error branch toasts the message,
 * and destroy makes two a_2 calls on the shared context.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.widget.Toast;

import com.adcocoa.sdk.offerwalllibrary.a_2;
import com.adcocoa.sdk.offerwalllibrary.b_2;
import com.adcocoa.sdk.offerwalllibrary.entity.b;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Cocoa implements Plugin {

    /**
     * Read once when the plugin is built; every toast, string resource lookup and a_2 call in this
     * class uses this same context.
     */
    Context context = MainActivity.getInstance();

    @Override
    public String getName() {
        return "cocoa";
    }

    /**
     * Credits a positive amount to the "cocoa" balance, shows a toast, then passes the same amount
     * to spendPoints. Zero or negative amounts do nothing.
     */
    final void awardPoints(int points) {
        if (points > 0) {
            ChannelManager.getInstance(context).submitBalance(
                    getName(), 0.0, points, this);
            Toast.makeText(
                    context,
                    context.getResources().getString(
                            R.string.award_prompt_head)
                            + points
                            + context.getResources().getString(
                                    R.string.award_prompt_tail),
                    Toast.LENGTH_SHORT).show();
            spendPoints(points);
        }
    }

    public void spendPoints(int points) {
        String message = "我就是用了，咋滴！";

        // Both callback branches are empty, so neither outcome changes state or tells the user;
        // awardPoints has already reported and toasted the amount before this runs.
        a_2.a(points, message,
                new b_2<b>() {

                    @Override
                    public void a(final b balance) {

                    }

                    @Override
                    public void a(int arg0, String arg1) {
                    }
                });

    }

    @Override
    public void init() {

        // These setup calls on a_2 run before the listener below is registered.
        a_2.b("YOUR_ADCOCOA_APP_ID");

        a_2.a("YOUR_ADCOCOA_APP_ID");
        a_2.a(context);

        // 添加积分余额监听
        a_2.a(new b_2<b>() {

            @Override
            public void a(b balance) {
                // The c > 0 check repeats the guard inside awardPoints, so a zero or negative c
                // does nothing either way.
                if (balance.c > 0) {
                    awardPoints(balance.c);
                }
            }

            @Override
            public void a(int state, String message) {
            }
        });

    }

    @Override
    public void destroy() {
        a_2.b(context);
        a_2.c(context);
    }

    @Override
    public void resume() {
    }

    @Override
    public void launch() {
        a_2.a(context, new b_2<Void>() {

            @Override
            public void a(Void arg0) {
            }

            @Override
            public void a(int code, String message) {
                // Only the failure branch does anything: the message it receives is shown as-is in
                // a short toast.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
