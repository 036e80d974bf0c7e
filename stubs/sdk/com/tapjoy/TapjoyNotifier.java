/*
 * Stand-in for the Tapjoy SDK's TapjoyNotifier (com.tapjoy), which can't be had: told the user's
 * points on a query.
 */
package com.tapjoy;

public interface TapjoyNotifier {
    void getUpdatePoints(String currencyName, int pointTotal);

    void getUpdatePointsFailed(String error);
}
