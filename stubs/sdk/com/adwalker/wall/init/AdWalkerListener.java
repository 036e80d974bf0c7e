/*
 * Stand-in for the AdWalker (Xinyun) offer-wall SDK, which can't be had: the listener of its
 * score calls. A class with empty methods, since the plugin overrides only the ones it needs.
 */
package com.adwalker.wall.init;

public class AdWalkerListener {
    public void getSucess(int point, String msg) {
    }

    public void consumeSucess(int consumed, int left, String msg) {
    }

    public void callFailed(int code, String msg) {
    }

    public void AdActivating(int code, int point, String msg) {
    }
}
