/*
 * Stand-in for the AdWalker (Xinyun) offer-wall SDK, which can't be had: its start and release.
 */
package com.adwalker.wall.platform;

import android.content.Context;

public class AdWalker {
    private static final AdWalker instance = new AdWalker();

    public static AdWalker instance() {
        return instance;
    }

    public void init(Context context, String appKey, String extra) {
    }

    public void release() {
    }
}
