/*
 * Stores task records in the apps table and reads them back by package-name hash, by download
 * marker, or by day of completion. saveAd keys rows by adid. The install, download and finish
 * updates key rows by mhashcode, the String.hashCode of the package name, so callers pass the
 * package name and the hash is computed here. All writes go through execWrite, one transaction per
 * statement. The handle is opened lazily from AppConfig.dbHelper and cached, so the helper must
 * exist first. Errors are swallowed and turned into 0, null or false.
 */
package com.dalranix.jifen520;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 广告仓库.
 */
public final class AdRepository {
	
	/**
	 * Shared by every method here; created on the first getDatabase call and not closed in this
	 * class.
	 */
	static SQLiteDatabase database;
		
	/**
	 * 当日完成的任务个数.
	 * @return 任务个数
	 */
	public static int countFinishedToday() {
		int result = 0;
		Cursor cursor = null;
		try {
			// Counts finished rows whose finish time is after local midnight. If midnight is 1000
			// ms, a task finished at 1500 counts and one finished at 900 does not.
			cursor = getDatabase().rawQuery("select count(*) from apps where finishtask = 1 and finishtasktime > " + todayStartMillis(), null);
			if(cursor.moveToNext()) {
				result = cursor.getInt(0);
			}
		} catch (Exception ex) {
		} finally {
			// Closing in finally releases the cursor even when the query fails; the result then
			// stays 0.
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
	
	/**
	 * 标记应用已安装.
	 * @param hashKey 用于计算hashcode的包名
	 */
	public static void markInstalled(String hashKey) {
		try {
			// The argument must be the same package name that saveAd hashed. Different strings
			// with equal hashCode update the same rows.
			execWrite("update apps set isinstall=1 where mhashcode = ?", new Object[] { Integer.valueOf(hashKey.hashCode())});
		} catch (Exception ex) {}
	}
	
	/**
	 * 更新下载完成时间.
	 * @param hashKey 下载hashcode
	 * @param stamp 时间戳
	 */
	public static void updateDownloadTime(String hashKey, long stamp) {
		try {
			// The stamp is stored as decimal text. loadDownloadingAd selects rows whose
			// downloadtime is 500, so passing 500 makes this row match it.
			execWrite("update apps set downloadtime=? where mhashcode = ?", new Object[]{"" + stamp, Integer.valueOf(hashKey.hashCode())});
		} catch (Exception ex) {}
	}

	/**
	 * Runs one statement in its own transaction. setTransactionSuccessful runs only if execSQL did
	 * not throw, so endTransaction rolls back a failed statement and the exception reaches the
	 * caller's catch.
	 */
	private static void execWrite(String sql, Object[] args) {//sql执行
		SQLiteDatabase db = null;
		try {
			db = getDatabase();
			if (db != null)
			{
				db.beginTransaction();
				// A null args array selects the plain execSQL overload, for statements without
				// placeholders.
				if (args != null)
				{
					db.execSQL(sql, args);
				}
				else
				{
					db.execSQL(sql);
				}
				db.setTransactionSuccessful();
			}
		}
		finally {db.endTransaction();}
	}

	/**
	 * 保存广告.
	 * @return true.save ok / false.fail
	 */
	public static boolean saveAd(AdInfo adContent) {
		boolean saveResult;
		try
		{
			saveResult = true;
			// Updates when a row with this adid exists, otherwise inserts. The update recomputes
			// mhashcode from the package and leaves isinstall, finishtask, downloadtime and
			// finishtasktime untouched, so progress survives a refresh of the task data.
			if (adExists(adContent.getAdId())) {//update
				execWrite("update apps set logo=?,filesize=?,title=?,fileurl=?,code=?,classname=?,tip1=?,tip2=?,tasktype=?,pkg=?,versioname=?,score=?,tasktime=?,content=?,mhashcode=?,sign=? where adid = ?", 
						new Object[]{
					adContent.getLogo(), 
					adContent.getFileSize(), 
					adContent.getTitle(), 
					adContent.getAppUrl(), 
					adContent.getToken(), 
					adContent.getTaskUi(),
					adContent.getTip1(), 
					adContent.getTip2(),
					Integer.valueOf(adContent.getTaskType()),
					adContent.getPackage(), 
					adContent.getVersionName(), 
					Integer.valueOf(adContent.getScore()), 
					Long.valueOf(adContent.getTaskTime()), 
					adContent.getRawJson(), 
					Integer.valueOf(adContent.getPackage().hashCode()), 
					Integer.valueOf(adContent.getSign()), 
					adContent.getAdId()
					});
			} else {
				saveResult = insertAd(adContent);
			}
		} catch (Exception localException) {
			saveResult = false;
		}
		return saveResult;
	}

	/**
	 * downloadtime 为 500 的广告.
	 * @return 广告(无为空)
	 */
	public static AdInfo loadDownloadingAd() {
		// Only the first matching row is used. Its JSON is parsed again and the state columns are
		// copied onto the object; the result is null when no row matches or on error.
		AdInfo downAdInfo = null;
		try {
			Cursor cursor = getDatabase().rawQuery("select * from apps where downloadtime = 500", null);
			if(cursor.moveToNext()) {
				cursor.moveToFirst();
				String content = cursor.getString(cursor.getColumnIndex("content"));
				int signCode = cursor.getInt(cursor.getColumnIndex("sign"));
				int installed = cursor.getInt(cursor.getColumnIndex("isinstall"));
				int finished = cursor.getInt(cursor.getColumnIndex("finishtask"));
				downAdInfo = new AdInfo(content);
				downAdInfo.setSign(signCode);
				downAdInfo.setInstalled(installed);
				downAdInfo.setFinished(finished);
			}
			cursor.close();
		} catch (Exception ex) {}
		return downAdInfo;
	}
	
	/**
	 * 完成了该任务(安装).
	 * @param hashKey 广告hashcode 
	 */
	public static void markFinished(String hashKey) {
		try {
			// Sets the finished flag and records the current millis as text, which
			// countFinishedToday compares against midnight.
			execWrite("update apps set finishtask=1,finishtasktime=? where mhashcode = ?", 
					new Object[] { "" + System.currentTimeMillis(), Integer.valueOf(hashKey.hashCode())});
		} catch (Exception ex) {}
	}

	/**
	 * 插入广告.
	 */
	private static boolean insertAd(AdInfo adContent) {
		// New rows take the column defaults of 0 for downloadtime, isinstall and finishtask.
		// finishtasktime stays null, which never satisfies the comparison in countFinishedToday.
		boolean insertResult = true;
		try {
			execWrite("insert into apps(adid,logo,filesize,title,fileurl,code,classname,tip1,tip2,tasktype,pkg,versioname,score,tasktime,content,mhashcode,sign) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 
					new Object[]{adContent.getAdId(), 
				adContent.getLogo(), 
				adContent.getFileSize(), 
				adContent.getTitle(), 
				adContent.getAppUrl(), 
				adContent.getToken(), 
				adContent.getTaskUi(), 
				adContent.getTip1(), 
				adContent.getTip2(), 
				Integer.valueOf(adContent.getTaskType()),
				adContent.getPackage(), 
				adContent.getVersionName(), 
				Integer.valueOf(adContent.getScore()), 
				Long.valueOf(adContent.getTaskTime()), 
				adContent.getRawJson(), 
				Integer.valueOf(adContent.getPackage().hashCode()), 
				Integer.valueOf(adContent.getSign())});
		} catch (Exception localException) {
			insertResult = false;
		}
		return insertResult;
	}
	
	/**
	 * Synchronized so that concurrent first calls from background tasks and the main thread open
	 * only one handle. If dbHelper is still null this returns null, and the callers' catch blocks
	 * absorb the resulting failure.
	 */
	private static synchronized SQLiteDatabase getDatabase() {
		if(database==null && AppConfig.dbHelper!=null)
		{
			database = AppConfig.dbHelper.getWritableDatabase();
			database.setLockingEnabled(true);
		}
		return database;
	}
	
	/**
	 * 根据hashcode获取广告内容.
	 */
	public static AdInfo getAdByHash(String key) {
		String debugInfo = ((key + " getAdContent" + "  hashcode = " + key.hashCode()));
		Utils.log();
		AdInfo adTask= null;
		Cursor cursor = null;
		try {
			// Same lookup key as markInstalled and markFinished; rows after the first match are
			// ignored.
			cursor = getDatabase().rawQuery("select * from apps where mhashcode = " + key.hashCode(), null);
			if(cursor.moveToNext()) {
				cursor.moveToFirst();
				String jsonString = cursor.getString(cursor.getColumnIndex("content"));				
				int sign = cursor.getInt(cursor.getColumnIndex("sign"));
				int installed = cursor.getInt(cursor.getColumnIndex("isinstall"));
				int finished = cursor.getInt(cursor.getColumnIndex("finishtask"));
				adTask = new AdInfo(jsonString);
				adTask.setSign(sign);
				adTask.setInstalled(installed);
				adTask.setFinished(finished);
			}
			cursor.close();
		} catch (Exception ex) {}		
		return adTask;
	}
		
	/**
	 * 获得当天起始时间戳毫秒数(yyyy-MM-dd)
	 * @return 毫秒数
	 */
	private static long todayStartMillis(){
		// Formats now as yyyy-MM-dd and parses it back in the default time zone, which drops the
		// time of day: a call at 15:30 returns 00:00 of the same day in millis. On failure it
		// returns 0, so every finished task would count.
		long millis = 0;
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
			String today = simpleDateFormat.format(new Date());
			millis = simpleDateFormat.parse(today).getTime();
		} catch (Exception ex) {}
		return millis;
	}

	/**
	 * 广告是否存在.
	 */
	private static boolean adExists(String adId) {
		// In the table created by DatabaseHelper the first column is adid, so a row counts as
		// present only when its adid reads as a positive integer; otherwise saveAd inserts.
		boolean exist = false;
		try {
			String sql = "select * from apps where adid = ?";
			Cursor cursor = getDatabase().rawQuery(sql, new String[]{adId});
			if (cursor != null) {
				if (cursor.moveToNext()) {
					int firstColumn = cursor.getInt(0);//第一列作为返回值
					if (firstColumn > 0) {
						exist = true;
					}
				}
				cursor.close();
			}
		} catch (Exception ex) {}
		return exist;
	}
}
