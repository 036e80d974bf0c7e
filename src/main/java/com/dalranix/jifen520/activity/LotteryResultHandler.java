/*
 * Reacts to a shake-lottery reply. On HTTP 200 with a positive "level" it caches the reply and
 * shows a message for that prize level; in every other case it shows the same fallback toast.
 */
package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class LotteryResultHandler extends JsonReplyHandler {
    final SensorLotteryActivity activity;

    LotteryResultHandler( SensorLotteryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        // Only a 200 status is read as a lottery result; any other success code falls through to
        // the fallback toast.
        if( statusCode == 200 )
        {
            try
            {
                // optInt gives 0 when "level" is missing or not a number, so such replies count as
                // no prize.
                int level = response.optInt("level");
                if( level > 0 )
                {
                    // The reply is cached only for a win, under a fixed request key.
                    DiskCache.save(response.toString(), "http://tranapi.jifen520.com/TransactionAPI.asmx/doLottery");
                    String message;
                    // Levels 1 to 5 each have their own message; any higher level, such as 7, gets
                    // the general message from the default branch.
                    switch( level )
                    {
                        case 1:
                            message = "一等奖哦， 亲";
                            break;

                        case 2:
                            message = "二等奖哦， 亲";
                            break;

                        case 3:
                            message = "三等奖哦， 亲";
                            break;

                        case 4:
                            message = "四等奖哦， 亲";
                            break;

                        case 5:
                            message = "五等奖哦， 亲";
                            break;

                        default:
                            message = "恭喜你，中奖了";
                            break;
                    }
                    // The return keeps the fallback toast from also showing.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            catch( Exception e ) { }
        }
        // Reached for a non-200 status, a level of 0 or less, or an exception swallowed above.
        Toast.makeText(activity, "摇摇更健康^_^", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure( Throwable error, JSONObject response )
    {
        // A failed request shows the same toast as a lost draw, so the user sees no error.
        Toast.makeText(activity, "摇摇更健康^_^", Toast.LENGTH_SHORT).show();
    }
}
