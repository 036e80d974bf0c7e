package com.dalranix.jifen520.sdk.offerwall;

/**
 * Callback that receives the points value the server returns after an accepted spend.
 */
public interface SpendPointsListener {

	void onPointsSpent(double points);
}
