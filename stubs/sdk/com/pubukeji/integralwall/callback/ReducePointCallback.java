/*
 * Stand-in for the Pubukeji (Dianjing) offer-wall SDK, which can't be had: the answer to a spend.
 */
package com.pubukeji.integralwall.callback;

public interface ReducePointCallback {
    void onSucess(String reduced, String left);

    void onFailed(String error);
}
