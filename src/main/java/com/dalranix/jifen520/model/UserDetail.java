/*
 * Keeps a user's point and promotion statistics, overall and per day and month, and saves a copy
 * to the "UserDetail" shared preferences. A new instance only opens the preferences and starts
 * with every statistic at zero. Nothing is read back from storage, so the getters return zeros
 * until updateFromJson has run on that instance. updateFromJson overwrites every field from a JSON
 * object and then writes all of them in a single committed edit.
 */
package com.dalranix.jifen520.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalranix.jifen520.base.App;

import org.json.JSONObject;

public class UserDetail {
	/**
	 * Point totals are doubles in memory but are stored as floats. Counts are ints in both places.
	 */
	private double dayEarnPoints;
	private long userId;
	private double earnPoints;
	private double signPoints;
	private double taskPoints;
	private double depositPoints;
	private int promotes;
	private int activatedPromotes;
	private double promotePoints;
	private double promoteFirstUsePoints;
	private double promoteTaskPoints;
	private double dayTaskPoints;
	private double dayDepositPoints;
	private int dayPromotes;
	private int dayActivatedPromotes;
	private double dayPromotePoints;
	private double dayPromoteFirstUsePoint;
	private double dayPromoteTaskPoints;
	private double monthSignPoints;
	private double monthTaskPoints;
	private double monthDepositPoints;
	private int monthPromotes;
	private int monthActivatedPromotes;
	private double monthPromotePoints;
	private double monthPromoteFirstUsePoints;
	private double monthPromoteTaskPoints;
	private double totalPromotePoints;
	private double dayTotalPromotePoints;
	private double monthTotalPromotePoints;	
	/**
	 * Opened in multi-process mode. Any code reading these stored values must use the same file
	 * name.
	 */
	private SharedPreferences userDetailPreferences;

	public UserDetail() {
		userDetailPreferences = App.getAppContext()
				.getSharedPreferences("UserDetail", Context.MODE_MULTI_PROCESS);
	}

	/**
	 * Getters return the in-memory values from the last updateFromJson on this instance, not the
	 * stored copy.
	 */
	public double getTotalPromotePoints() {
		return totalPromotePoints;
	}

	public void updateFromJson(JSONObject jsonObject) {
        // The JSON keys here start in lower case, unlike the other model parsers. Lookups are case
        // sensitive, so "UserID" would not match "userID".
        userId = jsonObject.optLong("userID");
        // optDouble returns NaN when a key is missing or not numeric, so a missing earnPoints
        // stays NaN and is stored as a float NaN. optInt and optLong return 0 instead.
        earnPoints = jsonObject.optDouble("earnPoints");
        dayEarnPoints = jsonObject.optDouble("dayEarnPoints");
        signPoints = jsonObject.optDouble("signPoints");
        taskPoints = jsonObject.optDouble("taskPoints");
        depositPoints = jsonObject.optDouble("depositPoints");
        promotes = jsonObject.optInt("promotes");
        activatedPromotes = jsonObject.optInt("activatedPromotes");
        promotePoints = jsonObject.optDouble("promotePoints");
        promoteFirstUsePoints = jsonObject.optDouble("promoteFirstUsePoints");
        promoteTaskPoints = jsonObject.optDouble("promoteTaskPoints");
        dayTaskPoints = jsonObject.optDouble("dayTaskPoints");
        dayDepositPoints = jsonObject.optDouble("dayDepositPoints");
        dayPromotes = jsonObject.optInt("dayPromotes");
        dayActivatedPromotes = jsonObject.optInt("dayActivatedPromotes");
        dayPromotePoints = jsonObject.optDouble("dayPromotePoints");
        dayPromoteFirstUsePoint = jsonObject.optDouble("dayPromoteFirstUsePoint");
        dayPromoteTaskPoints = jsonObject.optDouble("dayPromoteTaskPoints");
        monthSignPoints = jsonObject.optDouble("monthSignPoints");
        monthTaskPoints = jsonObject.optDouble("monthTaskPoints");
        monthDepositPoints = jsonObject.optDouble("monthDepositPoints");
        monthPromotes = jsonObject.optInt("monthPromotes");
        monthActivatedPromotes = jsonObject.optInt("monthActivatedPromotes");
        monthPromotePoints = jsonObject.optDouble("monthPromotePoints");
        monthPromoteFirstUsePoints = jsonObject.optDouble("monthPromoteFirstUsePoints");
        monthPromoteTaskPoints = jsonObject.optDouble("monthPromoteTaskPoints");
        totalPromotePoints = jsonObject.optDouble("totalPromotePoints");
        dayTotalPromotePoints = jsonObject.optDouble("dayTotalPromotePoints");
        monthTotalPromotePoints = jsonObject.optDouble("monthTotalPromotePoints");
        // Most stored keys begin with a space, for example " earnPoints". The keys userId,
        // promotes, activatedPromotes and dayPromotes do not, so readers of this file must use
        // these exact strings.
        SharedPreferences.Editor editor = userDetailPreferences.edit();
        editor.putLong("userId", userId);
        // The float cast keeps about seven significant digits. For example, 16777217.0 is stored
        // as 16777216.0.
        editor.putFloat(" earnPoints", (float) earnPoints);
        editor.putFloat(" dayEarnPoints", (float) dayEarnPoints);
        editor.putFloat(" signPoints", (float) signPoints);
        editor.putFloat(" taskPoints", (float) taskPoints);
        editor.putFloat(" depositPoints", (float) depositPoints);
        // Counts are stored unchanged as ints, and a missing count is 0.
        editor.putInt("promotes", promotes);
        editor.putInt("activatedPromotes", activatedPromotes);
        editor.putFloat(" promotePoints", (float) promotePoints);
        editor.putFloat(" promoteFirstUsePoints", (float) promoteFirstUsePoints);
        editor.putFloat(" promoteTaskPoints", (float) promoteTaskPoints);
        editor.putFloat(" dayTaskPoints", (float) dayTaskPoints);
        editor.putFloat(" dayDepositPoints", (float) dayDepositPoints);
        editor.putInt("dayPromotes", dayPromotes);
        editor.putInt(" dayActivatedPromotes", dayActivatedPromotes);
        editor.putFloat(" dayPromotePoints", (float) dayPromotePoints);
        editor.putFloat(" dayPromoteFirstUsePoint", (float) dayPromoteFirstUsePoint);
        editor.putFloat(" dayPromoteTaskPoints", (float) dayPromoteTaskPoints);
        editor.putFloat(" monthSignPoints", (float) monthSignPoints);
        editor.putFloat(" monthTaskPoints", (float) monthTaskPoints);
        editor.putFloat(" monthDepositPoints", (float) monthDepositPoints);
        editor.putInt(" monthPromotes", monthPromotes);
        editor.putInt(" monthActivatedPromotes", monthActivatedPromotes);
        editor.putFloat(" monthPromotePoints", (float) monthPromotePoints);
        editor.putFloat(" monthPromoteFirstUsePoints", (float) monthPromoteFirstUsePoints);
        editor.putFloat(" monthPromoteTaskPoints", (float) monthPromoteTaskPoints);
        editor.putFloat(" totalPromotePoints", (float) totalPromotePoints);
        editor.putFloat(" dayTotalPromotePoints", (float) dayTotalPromotePoints);
        editor.putFloat(" monthTotalPromotePoints", (float) monthTotalPromotePoints);
        // commit writes synchronously on the calling thread and returns only after the edit is
        // stored.
        editor.commit();
    }

	public double getDayTotalPromotePoints() {
		return dayTotalPromotePoints;
	}

	public double getEarnPoints() {
		return earnPoints;
	}

	public double getDayEarnPoints() {
		return dayEarnPoints;
	}

	public double getDepositPoints() {
		return depositPoints;
	}

	public int getPromotes() {
		return promotes;
	}

	public int getActivatedPromotes() {
		return activatedPromotes;
	}
	
	public double getDayDepositPoints() {
		return dayDepositPoints;
	}

	public int getDayPromotes() {
		return dayPromotes;
	}

	public int getDayActivatedPromotes() {
		return dayActivatedPromotes;
	}
}
