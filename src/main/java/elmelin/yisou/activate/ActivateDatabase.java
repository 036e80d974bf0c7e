/*
 * Records which advertised packages have been activated, in the "activate" table of a database
 * opened through a lazily created singleton. Package names are stored in NameEncryptor form, keyed
 * by the host app's package name, so lookups encrypt the name the same way before matching.
 * Creating the singleton for the first time deletes rows older than 90 days. Errors are logged and
 * reported as false rather than thrown.
 */
package elmelin.yisou.activate;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import elmelin.yisou.util.Logger;
import elmelin.yisou.util.NameEncryptor;

@SuppressLint("SimpleDateFormat")
public class ActivateDatabase {
	private DatabaseHelper helper;
	private static ActivateDatabase instance;

	private ActivateDatabase(Context context) {
		this.helper = new DatabaseHelper(context.getApplicationContext());
	}

	private synchronized static ActivateDatabase getInstance(Context context) {

		// instance is set before deleteHistory runs. deleteHistory calls getDatabase, which
		// re-enters this synchronized method and must find instance already set, or the calls
		// would recurse without end.
		if (instance == null) {
			instance = new ActivateDatabase(context);
			deleteHistory(context);
		}
		return instance;
	}

	public static boolean isActivated(Context context, String apkPackageName) {
		boolean result = false;
		try {
			String storedName = NameEncryptor.encrypt(context.getPackageName(), apkPackageName);
			SQLiteDatabase db = getDatabase(context);
			Cursor cursor = db.query("activate", new String[] { "pkg_name" }, "pkg_name = ?", new String[] { storedName }, null,
					null, null);
			// Any matching row counts, so duplicate inserts for one package still read as
			// activated.
			result = (cursor != null) && (cursor.getCount() > 0);
			cursor.close();
			db.close();
		} catch (Exception e) {
			Logger.e("ActivateDatabase", "isActivated", e);
			return false;
		}

		return result;
	}

	public static boolean addActivate(Context context, String apkPackageName, int points) {
		boolean result = false;

		try {
			String storedName = NameEncryptor.encrypt(context.getPackageName(), apkPackageName);
			Date now = new Date();
			// This zero-padded, largest-unit-first format sorts as text in time order, which the
			// string comparison in deleteHistory relies on.
			String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
			SQLiteDatabase db = getDatabase(context);
			ContentValues values = new ContentValues();
			values.put("pkg_name", storedName);
			values.put("points", Integer.valueOf(points));
			values.put("created", created);
			// SQLiteDatabase.insert returns -1 when the row could not be written.
			if (-1L != db.insert("activate", null, values)) {
				result = true;
			}
		} catch (Exception e) {
			Logger.e("ActivateDatabase", "addActivate", e);
		}
		return result;
	}

	protected static void deleteHistory(Context context) {
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DAY_OF_MONTH, -90);
			// The cutoff is now minus 90 days, in the same format as created, so "created <
			// cutoff" selects rows older than that.
			String cutoff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
			String sql = "delete from activate where created<'" + cutoff + "'";
			SQLiteDatabase db = getDatabase(context);
			db.execSQL(sql);
			db.close();
		} catch (Exception e) {
			Logger.e("ActivateDatabase", "deleteHistory", e);
		}
	}

	protected static SQLiteDatabase getDatabase(Context context) {
		return getInstance(context).helper.getReadableDatabase();
	}
}
