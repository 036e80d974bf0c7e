/* Stand-in for the Yinggao SDK's listener of earned points. */
package com.solretix.android.offers;

public interface AddScoreListener {
    void addScoreSucceed(int totalScore, int addedScore, String offerName);

    void addScoreFaild(String message);
}
