/*
 * SQLite helper, schema version 1, that creates the app_download table. Each row tracks one
 * package download: names, icon, url, status, completed and total progress, an sdcard flag and a
 * file path.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DownloadDbHelper extends SQLiteOpenHelper {
    final DownloadManager2 downloadManager;

    public DownloadDbHelper(DownloadManager2 downloadManager, Context ctx, String dbName) {
        super(ctx, dbName, null, 1);
        this.downloadManager = downloadManager;
    }

    /**
     * Called only when the database file is first created. Every column has a default, so inserts
     * may leave any column out.
     */
    public final void onCreate(SQLiteDatabase sqlitedatabase) {
        StringBuilder sb = new StringBuilder(1024);
        sb.append("CREATE TABLE IF NOT EXISTS app_download (");
        sb.append("package_name varchar(32) not null default '',");
        sb.append("app_name varchar(32) not null default '',");
        sb.append("icon varchar(32) not null default '',");
        sb.append("url varchar(32) not null default '',");
        sb.append("status int(1) not null default 0,");
        sb.append("completed int (11) not null default 0,");
        sb.append("total int(11) not null default '0',");
        sb.append("isSdcard int(1) not null default 0,");
        sb.append("filepath varchar(128) not null default '')");
        sqlitedatabase.execSQL(sb.toString());
    }

    public final void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
    }
}
