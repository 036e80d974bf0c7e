/* Stand-in for the Yinggao SDK's listener of the balance query. */
package com.solretix.android.offers;

public interface TotalScoreListenter {
    void getTotalSore(int totalScore);
}
