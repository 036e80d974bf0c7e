/*
 * Stand-in for the AdWalker (Xinyun) offer-wall SDK, which can't be had: the user's score on the
 * wall, kept in memory. Opening the wall shows nothing; it is counted in wallsShown.
 */
package com.adwalker.wall.platform;

import android.content.Context;

import com.adwalker.wall.init.AdWalkerListener;

public class AdScoreWallSDK {
    private static final AdScoreWallSDK instance = new AdScoreWallSDK();
    public static int wallsShown;
    private int score;

    public static AdScoreWallSDK instance() {
        return instance;
    }

    /** Stands for an offer the user completed on the wall. */
    public static void completeOffer(int points) {
        instance.score += points;
    }

    public void getScore(Context context, AdWalkerListener listener) {
        listener.getSucess(score, "ok");
    }

    public void consumeScore(Context context, AdWalkerListener listener, int points) {
        if (points <= 0 || points > score) {
            listener.callFailed(1, "not enough score");
            return;
        }
        score -= points;
        listener.consumeSucess(points, score, "ok");
    }

    public void showScoreWall(Context context, AdWalkerListener listener) {
        wallsShown++;
    }
}
