/*
 * Stand-in for the Tapjoy SDK's TapjoyOffersNotifier (com.tapjoy), which can't be had: told
 * whether the wall opened.
 */
package com.tapjoy;

public interface TapjoyOffersNotifier {
    void getOffersResponse();

    void getOffersResponseFailed(String error);
}
