/*
 * Stand-in for the Zhongyi offer-wall SDK, which can't be had: the answers to its point calls,
 * each a code ("0" is success) and a value.
 */
package com.zy.phone.net;

public interface Integral {
    void retCheckIntegral(String code, String value);

    void retMinusIntegral(String code, String value);

    void retAddIntegral(String code, String value);
}
