/*
 * Stand-in for the Tapjoy SDK's TapjoyEarnedPointsNotifier (com.tapjoy), which can't be had: told
 * of points earned on the wall.
 */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
    void earnedTapPoints(int amount);
}
