/*
 * Opens "eswall.db" at schema version 1 and creates the activate table; ActivateDatabase stores
 * created as formatted text. Any version change drops the table and rebuilds it empty, so every
 * stored activation is lost.
 */
package elmelin.yisou.activate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DatabaseHelper extends SQLiteOpenHelper {
	DatabaseHelper(Context context) {
		super(context, "eswall.db", null, 1);
	}

	public void onCreate(SQLiteDatabase database) {
		StringBuilder ddl = new StringBuilder();
		ddl.append("CREATE TABLE activate (");
		ddl.append("_id INTEGER PRIMARY KEY,");
		ddl.append("pkg_name VARCHAR,");
		ddl.append("points INTEGER,");
		ddl.append("created TIMESTAMP);");
		database.execSQL(ddl.toString());
	}

	public void onUpgrade(SQLiteDatabase database,
			int oldVersion, int newVersion) {
		Log.w("ActivateDatabase", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
		database.execSQL("DROP TABLE IF EXISTS activate");
		onCreate(database);
	}
}
