/*
 * Receives the reply to the installed-apps upload and calls loadWall on both success and failure,
 * so the wall page loads either way. On success, wallEnabled ends up true.
 */
package com.dalranix.jifen520.sdk.offerwall;

import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class UpdateWallAppsHandler extends JsonReplyHandler {

	final ZiyouActivity activity;

	UpdateWallAppsHandler(ZiyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, JSONObject response) {

		activity.wallEnabled = response.optBoolean("result");
		activity.wallEnabled = true;
		activity.loadWall();
	}

	@Override
	public void onFailure(Throwable error, JSONObject errorResponse) {

		activity.loadWall();

	}
}
