package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.a.a.a.i;
import com.dalranix.jifen520.utils.DiskCache;

import org.json.JSONObject;

/**
 * Reacts to a lottery reply. Only a 200 status with a positive "level" counts as a prize; every
 * other outcome shows the same fallback toast.
 */
class LotteryResultHandler extends i {
    final SensorLotteryActivity activity;

    LotteryResultHandler( SensorLotteryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void a( int statusCode, JSONObject response )
    {
        // A non-200 status skips parsing and goes straight to the fallback toast below.
        if( statusCode == 200 )
        {
            try
            {
                // optInt yields 0 when "level" is missing or not numeric, so such replies take the
                // fallback path.
                int level = response.optInt("level");
                if( level > 0 )
                {
                    // Caching happens only for positive levels, before the message is chosen.
                    DiskCache.save(response.toString(), "http://tranapi.jifen520.com/TransactionAPI.asmx/doLottery");
                    String s1;
                    switch( level )
                    {
                        case 1:
                            s1 = "\u4E00\u7B49\u5956\u54E6\uFF0C \u4EB2";
                            break;

                        case 2:
                            s1 = "\u4E8C\u7B49\u5956\u54E6\uFF0C \u4EB2";
                            break;

                        case 3:
                            s1 = "\u4E09\u7B49\u5956\u54E6\uFF0C \u4EB2";
                            break;

                        case 4:
                            s1 = "\u56DB\u7B49\u5956\u54E6\uFF0C \u4EB2";
                            break;

                        case 5:
                            s1 = "\u4E94\u7B49\u5956\u54E6\uFF0C \u4EB2";
                            break;

                        // Positive levels above 5 share one generic message.
                        default:
                            s1 = "\u606D\u559C\u4F60\uFF0C\u4E2D\u5956\u4E86";
                            break;
                    }
                    // The return keeps the fallback toast from also showing.
                    Toast.makeText(activity, s1, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            catch( Exception e ) { }
        }
        // Reached on a non-200 status, a level of 0 or less, or any exception thrown above.
        String s = "\u6447\u6447\u66F4\u5065\u5EB7^_^";
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a( Throwable error, JSONObject response )
    {
        String s = "\u6447\u6447\u66F4\u5065\u5EB7^_^";
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
}
