package com.dalranix.jifen520.activity;

import android.widget.Button;
import android.widget.EditText;

import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.config.RechargeTier;

public class WithdrawsActivity extends BaseActivity {
	EditText passwordInput;
	EditText confirmInput;
	Button submitButton;
	RechargeTier selectedTier;

	void performWithdraw() {
	}
}
