/*
 * Single-method callback that receives the wall's enabled flag.
 */
package com.dalranix.jifen520;

/**
 * 墙开关状态回调.
 */
public interface BoolCallback {
	void onChanged(boolean enabled);
}
