/*
 * Bridges an ad-publishing SDK to the app's point balance. init registers a listener, and when the
 * platform reports earned points, consumePoints asks the platform to deduct that amount. On
 * success a message carries the amount through the Handler to awardPoints, which passes it to
 * ChannelManager.submitBalance and shows a toast. init must run before launch, consumePoints or
 * any listener callback, since adPublisher is null until then.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.datouniao.AdPublisher.c_2;
import com.datouniao.AdPublisher.e;
import com.datouniao.AdPublisher.f;
import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Datouniao implements Plugin {
    Context context = MainActivity.getContext();

    private c_2 adPublisher;

    /**
     * Created with no Looper argument, so handleMessage, and with it the toast, runs on the Looper
     * of the thread that constructed the plugin, whatever thread the deduction reply arrives on.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int points = msg.arg1;
            awardPoints(points);
        }
    };

    public Datouniao() {

    }

    @Override
    public void init() {
        adPublisher = c_2.a(context, new e() {
            @Override
            public void a(String platformId, float points, float total,
                          String unitName, String extra) {
                // The float is truncated by the int cast, e.g. 12.8 points are deducted and later
                // awarded as 12.
                if (points > 0.0f) {

                    // 在平台上扣掉同样数目的积分
                    // The award is posted only when the platform confirms the deduction.
                    consumePoints((int) points);
                }
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        if (adPublisher != null) {
            // The null check covers destroy being called before init.
            adPublisher.b();
        }
    }

    /*增加积分*/
    final void awardPoints(int points) {
        if (points > 0) {
            ChannelManager.getInstance(context).submitBalance(getName(),0,points,this);
            Toast.makeText(context, context.getResources().getString(R.string.awarded_points) + points + context.getResources().getString(R.string.points_unit), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getName() {
        return "datouniao";
    }

    public void consumePoints(int points) {
        if (points >= 0) {
            final Message msg = new Message();
            msg.arg1 = points;
            adPublisher.a(points, new f() {
                @Override
                public void a(String message, float pointsUsed) {
                    handler.sendMessage(msg);
                }
                @Override
                public void a(String error) {
                }
            });
        }
    }

    @Override
    public void launch() {
        adPublisher.a();
    }

}
