package com.dalranix.jifen520.activity;

import android.os.Handler;
import android.widget.Button;

import com.dalranix.jifen520.base.BaseActivity;

public class SignActivity extends BaseActivity {
	Button signButton;
	Handler handler = new SignHandler(this);

	void performSign() {
	}

	void refreshSignState() {
	}
}
