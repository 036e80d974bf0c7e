/* Stand-in for the Yinggao SDK's report of an offer action: an activation adds its points. */
package com.solretix.android.offers;

import android.content.Context;

import com.solretix.android.common.ActionType;

class SubmitTask {

    static void submit(Context context, String offerId, int action, OfferInfo offer,
            AddScoreListener listener) {
        if (action == ActionType.ACTIVATE.getValue() && offer.getId().equals(offerId)) {
            AdManager.activate(offer);
        }
    }
}
