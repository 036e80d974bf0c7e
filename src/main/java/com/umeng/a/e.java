/*
 * Wraps one com.umeng.a.a.i in field a and guards it with the instance lock. a(Context) loads the
 * JSON that n.a returns for the key b.c(context) into a new i, passes a into it, calls a.c() and
 * hands the result back to n.a under the same key. b(Context) loads that stored JSON into a new i
 * and passes it to a.a.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

import com.umeng.common.b;

import java.util.HashMap;

import org.json.JSONObject;

public class e {

	private com.umeng.a.a.i a;
	private HashMap b_3;
	private HashMap<String, HashMap<String, String>> c;
	private int d;

	public e() {
		a = new com.umeng.a.a.i();
		b_3 = new HashMap();
		c = new HashMap<String, HashMap<String, String>>();
		d = 10; 
	}

	public int a() {
		return a.b();
	}

	public void a(Context context) {
		// Returns early when a.b() is zero or less, so nothing is read or written.
		if (a() <= 0)
			return;
		String key = b.c(context);
		JSONObject stored = n.a(context, key);
		com.umeng.a.a.i collection = new com.umeng.a.a.i();
		if (stored != null) {
			collection.a(stored);
		}
		// Only the steps that touch a hold the lock; the reads and writes through n run outside
		// it.
		synchronized (this) {
			collection.a(a);
			a.c();
		}
		n.a(context, collection, key);
	}

	public synchronized void a(com.umeng.a.a.d record) {
		a.a(record);
	}

	public synchronized void a(com.umeng.a.a.h session) {
		a.a(session);
	}

	public synchronized void a(com.umeng.a.a.m userInfo) {
		a.a(userInfo);
	}

	public void b(Context context) {
		JSONObject stored = n.a(context, b.c(context));
		if (stored == null || stored.length() == 0)
			return;
		com.umeng.a.a.i collection = new com.umeng.a.a.i();
		collection.a(stored);
		synchronized (this) {
			a.a(collection);
		}
	}

	public boolean b() {
		int size = a.b();
		// With d at 10, a size of 11 gives true and a size of 10 gives false.
		return size > d;
	}

	public boolean c() {
		return a.a();
	}

	public synchronized JSONObject d() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			a.b(json);
		} catch (Exception exception) {
			Log.d("MobclickAgent", "", exception);
			json = null;
		}
		return json;
	}

	public synchronized void e() {
		a.c();
	}

}
