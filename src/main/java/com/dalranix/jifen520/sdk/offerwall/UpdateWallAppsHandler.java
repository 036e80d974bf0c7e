package com.dalranix.jifen520.sdk.offerwall;

import com.a.a.a.i;

import org.json.JSONObject;

class UpdateWallAppsHandler extends i {

	final ZiyouActivity activity;

	UpdateWallAppsHandler(ZiyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int statusCode, JSONObject response) {

		activity.wallEnabled = response.optBoolean("result");
		activity.wallEnabled = true;
		activity.loadWall();
	}

	@Override
	public void a(Throwable error, JSONObject errorResponse) {

		activity.loadWall();

	}
}
