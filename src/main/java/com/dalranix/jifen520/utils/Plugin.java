/*
 * The lifecycle contract of one channel as ChannelManager drives it: init, launch on demand,
 * resume and destroy.
 */
package com.dalranix.jifen520.utils;

/**
 * An offer-wall channel. ChannelManager creates it from R.array.sdk_classes.
 */
public interface Plugin {
    String getName();

    void init();

    void destroy();

    void resume();

    void launch();
}
