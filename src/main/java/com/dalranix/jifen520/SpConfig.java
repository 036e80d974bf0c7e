/*
 * Thin wrapper around the private SharedPreferences file "myconfigs". It reads longs with default
 * 0, reads strings with the caller's default, and writes a value whose type is chosen at runtime.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * shared preference 操作.
 */
public final class SpConfig {

	public static long getLongPref(Context ctx, String key) {
		SharedPreferences pref =ctx.getSharedPreferences("myconfigs", Context.MODE_PRIVATE);
		return pref.getLong(key, 0);
	}

	public static String getStringPref(Context ctx, String key, String defVal) {
		SharedPreferences pref =ctx.getSharedPreferences("myconfigs", Context.MODE_PRIVATE);
		return pref.getString(key, defVal);
	}

	public static void putPref(Context ctx, String key, Object v) {
		SharedPreferences pref =ctx.getSharedPreferences("myconfigs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=pref.edit();
		// Dispatches on the runtime type, so WallStatusTask's Integer status is written with
		// putInt. Other types are stored as their toString text, and a null value throws at that
		// call.
		if (v instanceof String)
			editor.putString(key, v.toString());
		else if (v instanceof Boolean)
			editor.putBoolean(key, Boolean.parseBoolean(v.toString()));
		else if (v instanceof Float)
			editor.putFloat(key, Float.parseFloat(v.toString()));
		else if (v instanceof Integer)
		    editor.putInt(key, Integer.parseInt(v.toString()));
		else if (v instanceof Long)
			editor.putLong(key, Long.parseLong(v.toString()));
		else
			editor.putString(key, v.toString());
		// commit writes synchronously, so the value is stored before this returns.
		editor.commit();
	}
}
