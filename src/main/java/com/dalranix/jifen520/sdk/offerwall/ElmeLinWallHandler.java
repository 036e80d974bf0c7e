/*
 * Clears ElmeLinWall's points thread field on message 0x01 and its spend thread field on 0x02. It
 * runs on the looper it was created on and reads the static instance, not its own wall field.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.os.Handler;
import android.os.Message;

class ElmeLinWallHandler extends Handler {

	final ElmeLinWall wall;

	ElmeLinWallHandler(ElmeLinWall wall) {
		this.wall = wall;

	}

	@Override
	public void handleMessage(Message message) {

		switch (message.what) {

		case 0x01:
			ElmeLinWall.instance.pointsThread = null;
			break;
		case 0x02:
			ElmeLinWall.instance.spendThread = null;
			break;
		}
	}
}
