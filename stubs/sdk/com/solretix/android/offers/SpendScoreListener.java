/* Stand-in for the Yinggao SDK's listener of a spend. */
package com.solretix.android.offers;

public interface SpendScoreListener {
    void ConsumptionSuccess(int totalScore, int leftScore);

    void ConsumptionLose(String message);
}
