/*
 * Stand-in for the Yijifen offer-wall SDK, which can't be had: the listener of the wall's point
 * calls. a(code, balance, earned, message) answers a query (code 3: points earned since the last
 * query, code 1: nothing new); a(code, balance, message) answers a spend.
 */
package com.qiang.escore.sdk.widget;

public interface c {
    void a(int code, int balance, int earned, String message);

    void a(int code, int balance, String message);
}
