/* Stand-in for the Yisou (esow) SDK's offer recorder, which can't be had: keeps in memory the offers whose app is being installed, by package name. */
package elmelin.yisou.record;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import elmelin.yisou.model.Offer;

public class OfferRecorder {
    private static OfferRecorder instance;
    private final Map<String, Offer> offers = new HashMap<String, Offer>();

    public static synchronized OfferRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new OfferRecorder();
        }
        return instance;
    }

    public synchronized void addOffer(String packageName, elmelin.yisou.offer.Offer offer) {
        offers.put(packageName, offer);
    }

    public synchronized void record(String packageName, Offer offer) {
        offers.put(packageName, offer);
    }
}
