package com.dalranix.jifen520.activity;

import android.widget.Toast;

import com.a.a.a.i;
import com.dalranix.jifen520.R;

import org.json.JSONObject;

class AccountMyDetailResponseHandler extends i {
	final AccountMyDetailActivity activity;

	AccountMyDetailResponseHandler(AccountMyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int statusCode, JSONObject response) {
		activity.userDetail.updateFromJson(response);
		activity.fillViews();
	}

	@Override
	public void a(Throwable error, JSONObject response) {
		Toast.makeText(activity, R.string.get_failure, Toast.LENGTH_SHORT).show();
	}
}
