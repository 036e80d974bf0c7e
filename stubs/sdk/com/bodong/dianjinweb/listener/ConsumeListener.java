/*
 * Stand-in for the Dianjin SDK's ConsumeListener (com.bodong.dianjinweb.listener), which can't be
 * had: told the outcome of a spend.
 */
package com.bodong.dianjinweb.listener;

public interface ConsumeListener {
    void onSuccess();

    void onError(int code, String message);
}
