/*
 * Screen with the promote layout that puts the current user id into the promote_code string.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.UserInfo;

/**
 * Shows the user's invite code, which is the user id.
 */
public class PromoteActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote);
		initViews();
		titleText.setText(getString(R.string.promote));

		TextView codeView = (TextView) findViewById(R.id.tv_promote);
		// The id fills the string's format placeholder. It is read once when the screen opens, so
		// it shows whatever UserInfo holds at that moment.
		codeView.setText(getString(R.string.promote_code, UserInfo.getInstance().getUserId()));
	}
}
