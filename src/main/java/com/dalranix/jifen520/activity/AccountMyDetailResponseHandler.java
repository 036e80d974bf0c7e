/*
 * Reply handler for the account detail request. Success merges the JSON into the activity's
 * userDetail and redraws its views; failure shows a short toast and leaves the old detail on
 * screen.
 */
package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class AccountMyDetailResponseHandler extends JsonReplyHandler {
	final AccountMyDetailActivity activity;

	AccountMyDetailResponseHandler(AccountMyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, JSONObject response) {
		activity.userDetail.updateFromJson(response);
		activity.fillViews();
	}

	@Override
	public void onFailure(Throwable error, JSONObject response) {
		Toast.makeText(activity, R.string.get_failure, Toast.LENGTH_SHORT).show();
	}
}
