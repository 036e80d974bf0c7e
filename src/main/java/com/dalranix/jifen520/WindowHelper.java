/*
 * Holds only a reference to the activity it was created with.
 */
package com.dalranix.jifen520;

import android.app.Activity;

/**
 * 墙页面所在的窗口.
 */
final class WindowHelper {
	final Activity activity;

	WindowHelper(Activity activity) {
		this.activity = activity;
	}
}
