/* Stand-in for the Xiaomai (JFQ) SDK's manager, which can't be had: keeps the wall's points in memory, opens the wall's JFQActivity and tells the PointListen of each change. */
package elmelin.xiaomai.manager;

import android.content.Context;
import android.content.Intent;

import elmelin.xiaomai.JFQActivity;
import elmelin.xiaomai.ShowOffer;

public class JFQManager {
    private static Context context;
    private static PointListen listen;
    private static int points;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void setPointListen(PointListen pointListen) {
        listen = pointListen;
    }

    /** Tells the listener the wall's points as they are (the stand-in keeps them itself). */
    public static synchronized boolean updatePoint(int point) {
        if (listen != null) {
            listen.doActionUpdatePoint(points);
        }
        return true;
    }

    public static void release() {
        ShowOffer.release(context);
        listen = null;
    }

    public static synchronized int selectPoint() {
        return points;
    }

    public static synchronized boolean reducePoint(int point) {
        if (point <= 0 || point > points) {
            return false;
        }
        points -= point;
        if (listen != null) {
            listen.doActionReducePoint(point);
        }
        return true;
    }

    public static void showXiaomaiOffer(Context ctx) {
        Intent intent = new Intent(ctx, JFQActivity.class);
        ctx.startActivity(intent);
    }

    /** The points of an offer completed on the wall (reached from the page through OfferInstaller.scheduleCredit). */
    public static synchronized void addPoint(int point) {
        if (point <= 0) {
            return;
        }
        points += point;
        if (listen != null) {
            listen.doActionAddPoint(point);
        }
    }
}
