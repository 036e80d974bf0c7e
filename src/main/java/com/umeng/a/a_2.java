/*
 * Static entry points that forward to one shared c instance, which the static block also hands to
 * a b when the class loads. b(Context) logs and returns on a null context.
 */
package com.umeng.a;

import android.content.Context;

import com.umeng.a.b.b;

public class a_2 {
	
	private static final c a;
	private static final b b;
	
	static {
		a = new c();
		b = new b();
		b.a(a);
	}

	public static void a(Context context) {
		a.a(context);
	}

	public static void a(boolean debug) {
        com.umeng.common.a_2.a = debug;
    }

	public static void b(Context context) {
        if (context == null) {
            com.umeng.common.a_2.b("MobclickAgent", "unexpected null context in onResume");
            return;
        }
        a.b(context);
    }
	
	

}
