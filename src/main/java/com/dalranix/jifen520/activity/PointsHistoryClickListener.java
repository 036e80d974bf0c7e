/*
 * Click handler for the history screen's action view, attached in bindViews.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

class PointsHistoryClickListener implements View.OnClickListener {
	final PointsHistoryActivity activity;

	PointsHistoryClickListener(PointsHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Reloads the history on every click.
		activity.loadHistory();
	}
}
