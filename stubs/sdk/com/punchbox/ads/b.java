/*
 * Stand-in for the Punchbox wall (com.punchbox.ads.b, obfuscated names), which can't be had. It
 * keeps the user's earned points in memory until it hands them over, once: to the points
 * listener when one is set, else through a(), which returns and clears them (the app never
 * spends on this wall). Points arise only through completeOffer, which stands for an offer the
 * user completed on the wall. The wall is not shown: opening it is only counted.
 */
package com.punchbox.ads;

import android.app.Activity;

import com.punchbox.listener.AdListener;
import com.punchbox.listener.PointsChangeListener;

public class b {
    private static double pending;
    private static b current;
    /** How often the wall was opened. */
    public static int wallsShown;

    private final Activity activity;
    private String placementId;
    private AdListener adListener;
    private PointsChangeListener pointsListener;
    private boolean loaded;

    public b(Activity activity) {
        this.activity = activity;
        current = this;
    }

    /** Sets the placement. */
    public void a(String placement) {
        placementId = placement;
    }

    public void a(AdListener listener) {
        adListener = listener;
    }

    public void a(PointsChangeListener listener) {
        pointsListener = listener;
    }

    /** Loads the wall. */
    public void a(AdRequest request) {
        loaded = true;
        if (adListener != null) {
            adListener.onReceiveAd();
        }
    }

    /** Hands over the points earned since they were last handed over. */
    public double a() {
        double points = pending;
        pending = 0;
        return points;
    }

    /** Opens the wall. */
    public void a(Activity from, double scale, String placement) {
        wallsShown++;
        if (adListener != null) {
            adListener.onPresentScreen();
        }
    }

    /** Stops the wall. */
    public void b() {
        loaded = false;
    }

    /** Lets go of the listeners. */
    public void c() {
        adListener = null;
        pointsListener = null;
    }

    /**
     * An offer completed on the wall: its points go to the points listener of the latest wall,
     * if it has one.
     */
    public static void completeOffer(int earned) {
        pending += earned;
        if (current != null && current.pointsListener != null) {
            double points = pending;
            pending = 0;
            current.pointsListener.onPointsChanged(points);
        }
    }
}
