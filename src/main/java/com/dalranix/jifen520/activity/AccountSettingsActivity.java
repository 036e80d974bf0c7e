/*
 * Edit screen for the user's deposit account details: name, phone, QQ and Alipay, with the user id
 * shown as well. bindViews fills the fields from the shared UserInfo and attaches the save and
 * cancel listeners, which receive this activity. submitAccount posts the current field texts to
 * the server. refreshAccount writes the same texts back into UserInfo. The listeners and the
 * response handler live in this package, which is why these two methods are package-visible.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

public class AccountSettingsActivity extends BaseActivity {
	private LayoutInflater inflater;

	private TextView userIdView;
	private TextView userNameView;
	private TextView phoneView;
	private TextView qqView;
	private TextView alipayView;

	Button saveButton;
	private Button cancelButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.av_account_settings);

		// Stored but not read anywhere in this class.
		inflater = this.getLayoutInflater();

		initViews();
		bindViews();

		titleText.setText(getString(R.string.account_settings));

	}

	private void bindViews() {
		userIdView = (TextView) this.findViewById(R.id.userIdView);
		userNameView = (TextView) this.findViewById(R.id.userNameView);
		phoneView = (TextView) this.findViewById(R.id.phoneView);
		qqView = (TextView) this.findViewById(R.id.qqView);
		alipayView = (TextView) this.findViewById(R.id.alipayView);

		// The id and name are always written into the views, even when they are empty. The three
		// optional fields below are written only when they hold text.
		userIdView.setText(UserInfo.getInstance().getUserId());
		userNameView.setText(UserInfo.getInstance().getUserName());

		String phone = UserInfo.getInstance().getPhone();
		String qq = UserInfo.getInstance().getQq();
		String alipay = UserInfo.getInstance().getAlipay();

		// A null or empty value leaves whatever text the layout gave the view.
		if (phone != null && phone.length() > 0)
			phoneView.setText(phone);

		if (qq != null && qq.length() > 0)
			qqView.setText(qq);

		if (alipay != null && alipay.length() > 0)
			alipayView.setText(alipay);

		saveButton = (Button) this.findViewById(R.id.btnSave);
		cancelButton = (Button) this.findViewById(R.id.btnCancel);

		// Both listeners get this activity, so they can call submitAccount or refreshAccount.
		saveButton.setOnClickListener(new AccountSettingsSaveListener(this));
		cancelButton.setOnClickListener(new AccountSettingsClickListener(this));
	}

	/**
	 * Reads the views at call time, so it sends whatever the user has typed, not the values loaded
	 * in bindViews.
	 */
	void submitAccount() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("userName", userNameView.getText().toString());
		params.put("qq", qqView.getText().toString());
		params.put("alipay", alipayView.getText().toString());
		// the tenpay account is the QQ number
		params.put("tenpay", qqView.getText().toString());
		params.put("phonenumber", phoneView.getText().toString());
		params.put("version", "1");

		HttpHelper.post("http://accounts.points-app.example/UserAPI.asmx/updateUserDepoistAccount", params,
				new AccountSettingsResponseHandler(this));

	}

	/**
	 * Copies the same name, QQ, phone and Alipay texts that submitAccount sends into the shared
	 * UserInfo, so other screens see them. The user id is left unchanged.
	 */
	void refreshAccount() {
		UserInfo.getInstance().setUserName(userNameView.getText().toString());
		UserInfo.getInstance().setQq(qqView.getText().toString());
		UserInfo.getInstance().setPhone(phoneView.getText().toString());
		UserInfo.getInstance().setAlipay(alipayView.getText().toString());
	}
}
