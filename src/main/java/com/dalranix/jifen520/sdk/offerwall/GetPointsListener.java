package com.dalranix.jifen520.sdk.offerwall;

/**
 * Callback that receives the point balance read from the wall server, on a background thread.
 */
public interface GetPointsListener {

	void onPointsReceived(double points);
}
