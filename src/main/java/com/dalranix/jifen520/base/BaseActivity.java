/*
 * Base activity that finds the title-bar views and, if the back view exists, makes it close the
 * screen.
 */
package com.dalranix.jifen520.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dalranix.jifen520.R;

public class BaseActivity extends Activity {
	protected TextView backButton;
	protected TextView rightButton;
	public TextView titleText;

	/**
	 * Call this only after setContentView, since findViewById searches the content view. Any field
	 * stays null if the layout lacks that id.
	 */
	protected void initViews() {
		backButton = (TextView) findViewById(R.id.title_back);
		rightButton = (TextView) findViewById(R.id.title_del);
		titleText = (TextView) findViewById(R.id.title);
		if (backButton != null) {
			backButton.setOnClickListener(new BackClickListener(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
