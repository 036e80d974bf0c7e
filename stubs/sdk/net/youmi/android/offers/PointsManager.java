/*
 * Stand-in for the Youmi SDK's PointsManager (net.youmi.android.offers), which can't be had: it
 * keeps the user's wall points in memory, answers queries and spends. Points arise only through
 * completeOffer, which stands for an offer the user completed on the wall; the SDK would hand the
 * order to the app's PointsReceiver, and this stand-in hands it to each registered listener that
 * is one.
 */
package net.youmi.android.offers;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PointsManager {
    private static PointsManager instance;

    private final Context context;
    private final List<PointsChangeNotify> listeners = new ArrayList<PointsChangeNotify>();
    private int points;

    private PointsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PointsManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PointsManager(context);
        }
        return instance;
    }

    public int queryPoints() {
        return points;
    }

    public boolean spendPoints(int amount) {
        if (amount <= 0 || amount > points) {
            return false;
        }
        points -= amount;
        notifyBalance();
        return true;
    }

    public void registerNotify(PointsChangeNotify listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterNotify(PointsChangeNotify listener) {
        listeners.remove(listener);
    }

    /** An offer completed on the wall: adds its points and reports the order. */
    public void completeOffer(int earned) {
        points += earned;
        EarnPointsOrderList orders = new EarnPointsOrderList();
        orders.add(new EarnPointsOrderInfo(earned));
        for (PointsChangeNotify listener : new ArrayList<PointsChangeNotify>(listeners)) {
            if (listener instanceof PointsReceiver) {
                ((PointsReceiver) listener).onEarnPoints(context, orders);
            }
        }
        notifyBalance();
    }

    private void notifyBalance() {
        for (PointsChangeNotify listener : new ArrayList<PointsChangeNotify>(listeners)) {
            listener.onPointBalanceChange(points);
        }
    }
}
