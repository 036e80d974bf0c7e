/*
 * Screen that behaves exactly like the feedback web screen; onCreate only delegates to it.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;

public class HelpActivity extends FeedbackActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
