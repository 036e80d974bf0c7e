/*
 * Click handler for the error panel's refresh button; without a network it does nothing.
 */
package com.dalranix.jifen520;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * "刷新": 网络恢复后移除错误面板并重新加载墙页面.
 */
final class RefreshClickListener implements View.OnClickListener {
	final AdActivity activity;
	final LinearLayout errorLayout;

	RefreshClickListener(AdActivity activity, LinearLayout errorLayout) {
		this.activity = activity;
		this.errorLayout = errorLayout;
	}

	@Override
	public void onClick(View v) {
		if (Utils.isNetworkAvailable(activity)) {
			((ViewGroup) errorLayout.getParent()).removeView(errorLayout);
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.loadPage(activity.webView, activity.loadUrl);
		}
	}
}
