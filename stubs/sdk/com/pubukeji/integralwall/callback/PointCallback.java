/*
 * Stand-in for the Pubukeji (Dianjing) offer-wall SDK, which can't be had: the answer to a
 * balance query.
 */
package com.pubukeji.integralwall.callback;

public interface PointCallback {
    void onSucess(String points);

    void onFailed(String error);
}
