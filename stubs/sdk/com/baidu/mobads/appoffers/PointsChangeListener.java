/*
 * Stand-in for the Baidu offer-wall SDK's PointsChangeListener (com.baidu.mobads.appoffers),
 * which can't be had: told the user's new wall balance on every change.
 */
package com.baidu.mobads.appoffers;

public interface PointsChangeListener {
    void onPointsChanged(int points);
}
