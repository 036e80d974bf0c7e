/*
 * Stand-in for the Dianjin SDK's AppActiveListener (com.bodong.dianjinweb.listener), which can't
 * be had: told of the points of an offer completed on the wall, or of an error.
 */
package com.bodong.dianjinweb.listener;

public interface AppActiveListener {
    void onSuccess(long points);

    void onError(int code, String message);
}
