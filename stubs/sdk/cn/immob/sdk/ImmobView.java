/*
 * Stand-in for the Immob (Limei) SDK's ImmobView (cn.immob.sdk), which can't be had: the wall's
 * view, here a plain empty one. Its wall arrives at once when a listener is set; display() shows
 * it and tells the listener.
 */
package cn.immob.sdk;

import android.content.Context;
import android.view.View;

public class ImmobView extends View {
    private final String adUnitId;
    private LMAdListener listener;
    /** Whether the wall is on show. */
    public boolean displayed;

    public ImmobView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setAdListener(LMAdListener adListener) {
        listener = adListener;
        listener.onAdReceived(this);
    }

    public void display() {
        displayed = true;
        listener.onPresentScreen(this);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        if (displayed) {
            displayed = false;
            listener.onDismissScreen(this);
        }
    }
}
