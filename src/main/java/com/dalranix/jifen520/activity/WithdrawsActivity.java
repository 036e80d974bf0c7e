/*
 * Shows the withdraw form for the pay type and tier given in the intent, and posts a withdraw
 * request with the typed account. onCreate reads both extras before it calls bindViews and sets
 * the title, because both of those read them. The submit button's listener is given this activity,
 * and the server reply goes to WithdrawResponseHandler.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.config.AppConfig;
import com.dalranix.jifen520.config.PayType;
import com.dalranix.jifen520.config.RechargeTier;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

public class WithdrawsActivity extends BaseActivity {
	EditText accountInput;
	EditText confirmAccountInput;
	Button submitButton;
	RechargeTier selectedTier;

	PayType payType;

	private TextView subtitleView;

	void bindViews() {
		subtitleView = (TextView) findViewById(R.id.subtitle);
		accountInput = (EditText) findViewById(R.id.account1);
		confirmAccountInput = (EditText) findViewById(R.id.account2);
		submitButton = (Button) findViewById(R.id.btnSubmit);

		// The subtitle is the tier's title for this pay type, then two spaces, then the tier's
		// points label.
		subtitleView.setText(getString(selectedTier.getTitleRes(payType)) + "  " + selectedTier.getPointsLabel());
		// the payee account is typed twice
		accountInput.setHint(payType.getLabelRes());
		confirmAccountInput.setHint(payType.getLabelRes());
		submitButton.setOnClickListener(new WithdrawClickListener(this));
	}

	void performWithdraw() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("accountType", payType.getId() + "");
		params.put("amountType", selectedTier.getId() + "");
		// The amount sent is the tier's cents value, not a typed number, so each request carries
		// an amount that some tier defines.
		params.put("amount", selectedTier.getCents() + "");
		// Only the first account field is sent; the confirm field is not read here.
		params.put("account", accountInput.getText().toString());
		params.put("version", "1");
		params.put("agentCode", AppConfig.channel);
		HttpHelper.post("http://stats.points-app.example/DepositAPI.asmx/deposit", params, new WithdrawResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw);

		// Both extras default to id 1 when they are absent, so fromId is then asked for id 1.
		payType = PayType.fromId(this.getIntent().getIntExtra("accountType", 1));
		// payType and selectedTier must be set before bindViews runs, because it reads both.
		selectedTier = RechargeTier.fromId(this.getIntent().getIntExtra("exchangeAmountType", 1));

		initViews();
		titleText.setText(getString(payType.getTitleRes()));

		bindViews();
	}
}
