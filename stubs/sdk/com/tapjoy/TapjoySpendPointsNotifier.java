/*
 * Stand-in for the Tapjoy SDK's TapjoySpendPointsNotifier (com.tapjoy), which can't be had: told
 * the outcome of a spend.
 */
package com.tapjoy;

public interface TapjoySpendPointsNotifier {
    void getSpendPointsResponse(String currencyName, int pointTotal);

    void getSpendPointsResponseFailed(String error);
}
