/*
 * Connects another points SDK to the app's balance. init initializes the SDK and starts a balance
 * query; once that first query has replied, each resume queries again and hands a positive balance
 * to consumePoints. consumePoints asks the platform to deduct the amount and, only on reply code
 * "0", posts it through the Handler to awardPoints, which passes it to
 * ChannelManager.submitBalance and shows a toast. The firstCheck flag is shared between the init
 * callback and resume.
 */
package com.dalranix.jifen520.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;
import com.zy.phone.SDKInit;
import com.zy.phone.net.Integral;

public class Zhongyi implements Plugin {
    Context context = MainActivity.getContext();

    /**
     * This stays true until the first balance query started in init replies. Until then, resume
     * does not start a second query.
     */
    boolean firstCheck = true;

    /**
     * Bound to the Looper of the thread that creates the plugin, so awardPoints runs there
     * whatever thread the deduction reply comes on.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int points = msg.arg1;
            awardPoints(points);
        }
    };

    public Zhongyi() {

    }

    @Override
    public void init() {
        SDKInit.initAd(context, "YOUR_ZHONGYI_APP_ID", "");
        SDKInit.checkIntegral(new Integral() {

            @Override
            public void retMinusIntegral(String code, String value) {
            }

            @Override
            public void retCheckIntegral(String code, String value) {
                // Cleared on any reply, whatever its code, so resume starts its own queries from
                // then on.
                firstCheck = false;

                if (code.equals("0")) {// 获取积分的广告平台返回值为0时，领取积分
                    // An empty value is read as zero so Double.valueOf does not throw on it; a
                    // non-numeric value still throws NumberFormatException inside this callback.
                    if (value.isEmpty()) value = "0";
                    Double b = Double.valueOf(value);
                    // In this first query the whole string value, e.g. "12.5", is passed as the
                    // amount to deduct, with no conversion to an integer.
                    if (!(b <= 0)) {
                        // 扣除同样的积分b
                        SDKInit.minusIntegral(new Integral() {

                            @Override
                            public void retMinusIntegral(String code, String value) {
                            }

                            @Override
                            public void retCheckIntegral(String code, String value) {

                            }

                            @Override
                            public void retAddIntegral(String code, String value) {
                            }
                        }, value);// 这个方法收入amountw为扣除的积分数
                    }
                }
            }

            @Override
            public void retAddIntegral(String code, String value) {
            }
        });
    }

    @Override
    public void resume() {
        if (!firstCheck) {
            SDKInit.checkIntegral(new Integral() {

                @Override
                public void retMinusIntegral(String code, String value) {
                }

                @Override
                public void retCheckIntegral(String code, String value) {

                    if (code.equals("0")) {// 获取积分的广告平台返回值为0时，领取积分
                        if (value.isEmpty()) value = "0";
                        Double b = Double.valueOf(value);
                        // Here the amount is truncated to an int before deduction, e.g. 12.5
                        // becomes 12, and that same 12 is what gets awarded.
                        if (!(b <= 0)) {
                            // 扣除同样的积分b
                            consumePoints(b.intValue());
                        }
                    }
                }

                @Override
                public void retAddIntegral(String code, String value) {
                }
            });
        }
    }

    @Override
    public void destroy() {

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
        return "zhongyi";
    }

    public void consumePoints(int points) {
        // Zero or negative amounts make no platform call at all.
        if (points > 0) {
            // Built before the request and captured by the callback, which sends it unchanged on a
            // "0" reply.
            final Message msg = new Message();
            msg.arg1 = points;
            SDKInit.minusIntegral(new Integral() {

                @Override
                public void retMinusIntegral(String code, String value) {
                    if (code.equals("0")) {// 消耗积分的广告平台返回值为0时，才使用积分。
                        handler.sendMessage(msg);
                    }
                }

                @Override
                public void retCheckIntegral(String code, String value) {
                }

                @Override
                public void retAddIntegral(String code, String value) {
                }
            }, String.valueOf(points));// 这个方法收入amountw为扣除的积分数
        }
    }

    @Override
    public void launch() {
        // launch only opens the SDK's ad list; the balance is read again only through resume.
        SDKInit.initAdList(context);
    }

}
