/*
 * Two callbacks; QueryPointsTask calls exactly one of them per reply.
 */
package com.dalranix.jifen520;

/**
 * 积分请求回调: onStatus 带墙上积分, onMessage 为失败信息.
 */
public interface ResultCallback {
	void onStatus(boolean success, int points);

	void onMessage(String message);
}
