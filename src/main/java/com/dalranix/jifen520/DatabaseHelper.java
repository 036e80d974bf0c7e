/*
 * Opens the SQLite database holding the apps table that AdRepository uses, at schema version 1.
 * The file path is resolved the first time a helper is built while external storage is mounted,
 * then cached in the static dbPath, so later helpers reuse the absolute path. An upgrade drops the
 * table and recreates it.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * db操作.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
	private static String dbPath = "doffer.db";

	public DatabaseHelper(Context ctx) {
		super(ctx, resolveDbPath(ctx), null, 1);
	}
	
	private static String resolveDbPath(Context ctx) {
		// Only the default relative name triggers resolution; once dbPath is absolute this block
		// is skipped.
		if("doffer.db".equals(dbPath)) {//默认路径，重定向数据库位置
			// When storage is not mounted, the relative name is returned and SQLiteOpenHelper
			// places it in the app's default database directory.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {// 检测到外部sdcard
				String dbDirPath = ctx.getDatabasePath(dbPath).getParent();// 应用私有目录, 不放在其它应用可读写的sdcard上
				File dbDir = new File(dbDirPath);
				File dbFile = new File(dbDir.getAbsolutePath()+"/doffer.db");
				if (!dbDir.exists()) {
					// mkdir creates only the last directory level.
					dbDir.mkdir();//创建文件夹
				}
				if (!dbFile.exists()) {//不存在db文件
					try
					{
						// A failure here is ignored; opening the database can still create the
						// file.
						dbFile.createNewFile();//创建db文件
					} catch (IOException ex) {
					}
				}
				dbPath = dbFile.getAbsolutePath();
			}
			
		}
		return dbPath;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// 创建表
		try {
			// adid is an integer primary key, so inserting an adid that already exists fails.
			// mhashcode holds the package name's hashCode used for lookups.
			db.execSQL("create table if not exists apps(adid integer primary key,logo varcher,filesize varcher,title varchar,fileurl varchar,code varchar,classname varchar,tip1 varchar,tip2 varchar,tasktype integer DEFAULT 0,pkg varchar,versioname varchar,score integer DEFAULT 0,downloadtime long DEFAULT 0,finishtasktime long,tasktime long,content TEXT,isinstall integer DEFAULT 0,finishtask integer DEFAULT 0,mhashcode integer,sign integer DEFAULT 0)");
		} catch (Exception ex) {}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		// Any version change discards every stored task row.
		db.execSQL("DROP TABLE IF EXISTS apps");
		onCreate(db);
	}	
}
