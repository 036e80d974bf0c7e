/*
 * Stand-in for the Tapjoy SDK's TapjoyConnectNotifier (com.tapjoy), which can't be had: told
 * whether connecting succeeded.
 */
package com.tapjoy;

public interface TapjoyConnectNotifier {
    void connectSuccess();

    void connectFail();
}
