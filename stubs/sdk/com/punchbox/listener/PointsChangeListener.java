/*
 * Stand-in for the Punchbox SDK's PointsChangeListener (com.punchbox.listener), which can't be
 * had: told of points earned on the wall.
 */
package com.punchbox.listener;

public interface PointsChangeListener {
    void onPointsChanged(double points);
}
