/*
 * Stand-in for the Punchbox SDK's AdListener (com.punchbox.listener), which can't be had: told
 * of the wall's events.
 */
package com.punchbox.listener;

import com.punchbox.exception.PBException;

public interface AdListener {
    void onReceiveAd();

    void onFailedToReceiveAd(PBException error);

    void onPresentScreen();

    void onDismissScreen();
}
