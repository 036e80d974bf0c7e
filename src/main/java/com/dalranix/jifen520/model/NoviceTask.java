/*
 * Holds the user's novice-task completion flags and mirrors them in the "UserNoviceTask" shared
 * preferences. The constructor restores the flags from preferences. updateFromJson replaces all of
 * them from a server JSON object and writes them back with a synchronous commit. getInstance hands
 * out one lazily created shared object, but the public constructor lets callers build more
 * instances, and each of those sees preferences only as they were when it was built.
 */
package com.dalranix.jifen520.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalranix.jifen520.base.App;

import org.json.JSONObject;

public class NoviceTask {
	private SharedPreferences preferences;
	private static NoviceTask instance = null;

	public static NoviceTask getInstance() {
		if (instance == null) {
			instance = new NoviceTask();
		}
		return instance;
	}

	public NoviceTask() {
		preferences = App.getAppContext().getSharedPreferences(
				"UserNoviceTask",Context.MODE_MULTI_PROCESS);
		this.userId = preferences.getString("userId", null);
		// The key "issDailySignFinished" is also the one written in updateFromJson. Both spellings
		// must stay identical, or the flag restores as false.
		this.isDailySignFinished = preferences.getBoolean("issDailySignFinished", false);
		this.isYaoYiYaoFinished = preferences.getBoolean("isYaoYiYaoFinished", false);
		this.isZiLiaoFinished = preferences.getBoolean("isZiLiaoFinished", false);
		this.isTask1Finished = preferences.getBoolean("isTask1Finished", false);
		this.isTask2Finished = preferences.getBoolean("isTask2Finished", false);
		this.isTask3Finished = preferences.getBoolean("isTask3Finished", false);
	}

	private String userId;

	private boolean isDailySignFinished;

	private boolean isYaoYiYaoFinished;
	private boolean isZiLiaoFinished;

	private boolean isTask1Finished;

	private boolean isTask2Finished;

	private boolean isTask3Finished;

	public boolean isZiLiaoFinished() {
		return isZiLiaoFinished;
	}

	public boolean isDailySignFinished() {
		return isDailySignFinished;
	}

	public boolean isYaoYiYaoFinished() {
		return isYaoYiYaoFinished;
	}

	public boolean isTask1Finished() {
		return isTask1Finished;
	}

	public boolean isTask2Finished() {
		return isTask2Finished;
	}

	public boolean isTask3Finished() {
		return isTask3Finished;
	}

	public void updateFromJson(JSONObject jsonObject) {

		// Absent keys become "" for UserID and false for each flag, so a partial JSON object
		// clears earlier values instead of keeping them.
		this.userId = jsonObject.optString("UserID");
		this.isDailySignFinished = jsonObject.optBoolean("IsDailySignFinished");
		this.isYaoYiYaoFinished = jsonObject.optBoolean("IsYaoYiYaoFinished");
		this.isZiLiaoFinished = jsonObject.optBoolean("IsZiLiaoFinished");
		this.isTask1Finished = jsonObject.optBoolean("IsTask1Finished");
		this.isTask2Finished = jsonObject.optBoolean("IsTask2Finished");
		this.isTask3Finished = jsonObject.optBoolean("IsTask3Finished");

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("userId", this.userId);
		editor.putBoolean("issDailySignFinished", this.isDailySignFinished);
		editor.putBoolean("isYaoYiYaoFinished", this.isYaoYiYaoFinished);
		editor.putBoolean("isZiLiaoFinished", this.isZiLiaoFinished);

		editor.putBoolean("isTask1Finished", this.isTask1Finished);
		editor.putBoolean("isTask2Finished", this.isTask2Finished);
		editor.putBoolean("isTask3Finished", this.isTask3Finished);

		// commit blocks until the write is stored, so a constructor run afterwards reads these
		// values.
		editor.commit();
	}

}
