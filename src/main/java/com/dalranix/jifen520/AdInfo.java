/*
 * Holds one task record parsed from a JSON string, and keeps the raw text so it can be stored and
 * parsed again later. The JSON constructor fills the task fields. The installed, finished and sign
 * values are not read from the JSON; AdRepository sets them afterwards from database columns. The
 * getters supply the values used for storing rows and building report requests.
 */
package com.dalranix.jifen520;

import org.json.JSONObject;

/**
 * 任务信息.
 */
public final class AdInfo {
	private String adId;		//广告编号
	private String logo;
	private String fileSize;	//大小
	private String title;
	private String appUrl;		//下载地址
	/**
	 * Only token and taskUi start as non-null strings, so a default-constructed object leaves the
	 * other string fields null.
	 */
	private String token = "";
	private String taskUi = "";	//任务页面
	private String tip1;
	private String tip2;
	private int taskType = 0;
	private String pkg;			//包
	private String versionName;
	private int score;			//积分
	private int score1;
	private int score2;
	private int taskFlag = 0;
	/**
	 * PackageTask treats this as a number of seconds to sleep after reporting, when a task page is
	 * present; 0 means no wait.
	 */
	private long taskTime = 0;
	/**
	 * The unparsed input, saved into the content column and parsed again each time the row is read
	 * back.
	 */
	private String rawJson;
	/**
	 * These three are set only through setters, from the isinstall, finishtask and sign columns;
	 * parsing leaves them 0.
	 */
	private int installed;
	private int finished;
	private int sign;

	public AdInfo() {}
	
	/**
	 * Missing keys fall back to empty strings or 0 through the opt methods. If the text is not
	 * valid JSON, the exception is swallowed: rawJson is still kept, but every other field keeps
	 * its declared initial value.
	 */
	public AdInfo(String jsonString) {
		try {
			this.rawJson = jsonString;
			JSONObject jsonObject = new JSONObject(jsonString);
			adId = jsonObject.optString("adcodeid", "");
			taskUi = jsonObject.optString("taskui", "");
			taskFlag = jsonObject.optInt("taskflag",0);
			taskType = jsonObject.optInt("tasktype", 0);
			fileSize = jsonObject.optString("filesize", "");
			// The key is read as "versioname", the same spelling as the apps column it is saved
			// to.
			versionName = jsonObject.optString("versioname", "");
			score = jsonObject.optInt("score", 0);
			score1 = jsonObject.optInt("score1", 0);
			score2 = jsonObject.optInt("score2", 0);
			pkg = jsonObject.optString("package", "");
			appUrl = jsonObject.optString("appurl", "");
			taskTime = jsonObject.optLong("tasktime", 0);
			tip1 = jsonObject.optString("tip1", "");
			tip2 = jsonObject.optString("tip2", "");
			logo = jsonObject.optString("logo", "");
			title = jsonObject.optString("title", "");
			token = jsonObject.optString("token", "");
		} catch (Exception ex) {}			
	}
	
	public final int getInstalled() {
		return installed;
	}

	public final void setInstalled(int installed) {
		this.installed = installed;
	}

	public final int getFinished() {
		return finished;
	}

	public final void setFinished(int finished) {
		this.finished = finished;
	}
	
	public final String getFileSize() {
		return fileSize;
	}

	public final void setSign(int sign) {
		this.sign = sign;
	}

	public final String getAppUrl() {
		return appUrl;
	}

	public final String getPackage() {
		return pkg;
	}

	public final String getVersionName() {
		return versionName;
	}

	public final String getRawJson() {
		return rawJson;
	}
	
	public final String getTaskUi() {
		return taskUi;
	}
	
	public final long getTaskTime() {
		return taskTime;
	}
	
	public final String getTip1() {
		return tip1;
	}
	
	public final String getTip2() {
		return tip2;
	}
	
	public final int getTaskType() {
		return taskType;
	}
	
	public final int getScore() {
		return score;
	}
	
	public final String getAdId() {
		return adId;
	}
	
	public final String getToken() {
		return token;
	}
	
	public final String getLogo() {
		return logo;
	}
	
	public final String getTitle() {
		return title;
	}
	
	public final int getSign() {
		return sign;
	}
	
	public final int getScore1() {
		return score1;
	}
	
	public final int getScore2() {
		return score2;
	}
}
