/*
 * Stand-in for the Datouniao offer-wall SDK, which can't be had: the listener told of points
 * earned on the wall.
 */
package com.datouniao.AdPublisher;

public interface e {
    void a(String platformId, float points, float total, String unitName, String extra);
}
