/*
 * Stand-in for the AdCocoa offer-wall SDK, which can't be had: the callback of its calls (an
 * answer, or an error code and message).
 */
package com.adcocoa.sdk.offerwalllibrary;

public interface b_2<T> {
    void a(T result);

    void a(int code, String message);
}
