/*
 * Starts ZiyouActivity with the shared instance's app id and user id as the APPID and USERID
 * extras. NEW_TASK is added for non-Activity contexts, and a failed start is only logged.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.app.Activity;
import android.content.Intent;

final class OpenWallTask implements Runnable {

	@Override
	public void run() {
		Intent wallIntent = new Intent(ElmeLinWall.instance.context,
				ZiyouActivity.class);
		wallIntent.putExtra("APPID", ElmeLinWall.instance.appId);
		wallIntent.putExtra("USERID", ElmeLinWall.instance.userId);
		if (!(ElmeLinWall.instance.context instanceof Activity)) {
			wallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		try {
			ElmeLinWall.instance.context.startActivity(wallIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
