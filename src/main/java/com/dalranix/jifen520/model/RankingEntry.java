/*
 * Reads a JSON array of ranking rows into RankingEntry objects, one per element in array order.
 * Values go into defaulted locals inside the try and are copied in finally. So a row that throws
 * is logged and still added with what was read before the error.
 */
package com.dalranix.jifen520.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankingEntry {

    public String userName;

    public int balance;

    public int ranking;

    public int amount;

    public static List<RankingEntry> parseList(JSONArray jsonArray) {
        List<RankingEntry> list = new ArrayList<RankingEntry>();
        for (int i = 0; i < jsonArray.length(); i++) {
            RankingEntry rankingEntry = new RankingEntry();
            int amount = 0;
            String userName = null;
            int balance = 0;
            int ranking = 0;
            try {
                JSONObject tempObject = (JSONObject) jsonArray.get(i);
                ranking = tempObject.has("Ranking") ? tempObject.optInt("Ranking")
                        : 0;
                userName = tempObject.has("UserName") ? tempObject
                        .optString("UserName") : null;
                balance = tempObject.has("Balance") ? tempObject.optInt("Balance")
                        : 0;
                // The amount field comes from the key "Amount1", not "Amount". A missing key
                // leaves 0, as it does for ranking and balance.
                amount = tempObject.has("Amount1") ? tempObject
                        .optInt("Amount1") : 0;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                rankingEntry.userName = userName;
                rankingEntry.ranking = ranking;
                rankingEntry.balance = balance;
                rankingEntry.amount = amount;
                list.add(rankingEntry);
            }
        }
        return list;
    }
}
