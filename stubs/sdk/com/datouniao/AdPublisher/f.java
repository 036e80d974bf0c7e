/*
 * Stand-in for the Datouniao offer-wall SDK, which can't be had: the callback of a spend.
 */
package com.datouniao.AdPublisher;

public interface f {
    void a(String message, float pointsUsed);

    void a(String error);
}
