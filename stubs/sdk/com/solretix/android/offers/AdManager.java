/*
 * Stand-in for the Yinggao offer-wall SDK's entry point (the real SDK can't be had). It keeps the
 * wall's points for the user in memory, shows the offer page, answers the balance query and
 * spends from it, and reports each finished activation to the registered AddScoreListener.
 */
package com.solretix.android.offers;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AdManager {
    static AddScoreListener addScoreListener;
    static int totalScore;
    static final Set<String> activated = new HashSet<String>();

    public static void setAddScoreListener(Context context, AddScoreListener listener) {
        addScoreListener = listener;
    }

    public static void showAdOffers(Context context) {
        new OfferPage(context).show();
    }

    public static void getAsyncAllScore(Context context, TotalScoreListenter listener) {
        listener.getTotalSore(totalScore);
    }

    public static void spendScore(Context context, int score, SpendScoreListener listener) {
        if (score <= 0 || score > totalScore) {
            listener.ConsumptionLose("score not enough");
            return;
        }
        totalScore -= score;
        listener.ConsumptionSuccess(totalScore + score, totalScore);
    }

    /** An activation report: the offer's points are added once and told to the listener. */
    static void activate(OfferInfo offer) {
        if (activated.add(offer.getId())) {
            totalScore += offer.points;
            if (addScoreListener != null) {
                addScoreListener.addScoreSucceed(totalScore, offer.points, offer.name);
            }
        } else if (addScoreListener != null) {
            addScoreListener.addScoreFaild("already activated");
        }
    }
}
