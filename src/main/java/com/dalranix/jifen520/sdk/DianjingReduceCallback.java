/*
 * Posts a prepared Message to a Dianjing instance's handler when a point reduction succeeds and
 * ignores failure. Neither field is assigned in this class, so both must be set before the
 * callback fires.
 */
package com.dalranix.jifen520.sdk;

import android.os.Message;

import com.pubukeji.integralwall.callback.ReducePointCallback;

class DianjingReduceCallback implements ReducePointCallback {

	Dianjing dianjing;
	Message message;
	
	@Override
	public void onSucess(String arg0, String arg1) {
		dianjing.handler.sendMessage(message);
	}
	
	@Override
	public void onFailed(String arg0) {
	}
}
