package com.dalranix.jifen520.activity;

import android.os.Bundle;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;

public class KupaoActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_kupao);
		initViews();
		titleText.setText(getString(R.string.kupao));
	}
}
