/*
 * Stand-in for the Youmi SDK's EarnPointsOrderList (net.youmi.android.offers), which can't be
 * had: the orders of one earning report.
 */
package net.youmi.android.offers;

import java.util.ArrayList;
import java.util.List;

public class EarnPointsOrderList {
    private final List<EarnPointsOrderInfo> orders = new ArrayList<EarnPointsOrderInfo>();

    void add(EarnPointsOrderInfo order) {
        orders.add(order);
    }

    public boolean isEmpty() {
        return orders.isEmpty();
    }

    public int size() {
        return orders.size();
    }

    public EarnPointsOrderInfo get(int index) {
        return orders.get(index);
    }
}
