/*
 * One category cell inside a grouped section, built on MainActivity.getInstance(). render inflates
 * the panel title and subtitle layout, picks a background from the position flags, shows the
 * category's name and description, and adds the cell to the given layout. A click opens the
 * category's channel through AdPanelItemClickListener, which reads the package-visible activity
 * and category fields.
 */
package com.dalranix.jifen520.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.Category;

public class AdPanelItem {
	private boolean isFirst = false;
	private boolean isLast = false;
	private boolean isSingle = false;
	/**
	 * Taken from MainActivity when the item is created, so that activity must already exist.
	 */
	Activity activity = MainActivity.getInstance();
	Category category;
	private RelativeLayout rootView;
	private TextView titleView;
	private TextView subtitleView;
	private LayoutInflater inflater;

	public AdPanelItem(Category category, boolean isFirst, boolean isLast, boolean isSingle) {
		this.category = category;
		this.isFirst = isFirst;
		this.isLast = isLast;
		this.isSingle = isSingle;
		rootView = new RelativeLayout(this.activity);

		inflater = LayoutInflater.from(this.activity);
	}

	// cell background depends on the position within its group
	private Drawable getBackground() {
		// Later flags win: single overrides last, and last overrides first. For example, isFirst
		// plus isLast gives the clip background.
		Drawable background = this.activity.getResources().getDrawable(R.drawable.bg_grouped_cell_2);

		if (isFirst) {
			background = this.activity.getResources().getDrawable(R.drawable.bg_grouped_top_cell_normal);
		}

		if (isLast) {
			background = this.activity.getResources().getDrawable(R.drawable.bg_grouped_cell_clip);
		}

		if (isSingle) {
			background = this.activity.getResources().getDrawable(R.drawable.bg_grouped_cell_1);
		}

		return background;
	}

	public void render(LinearLayout listLayout) {
		// Each call inflates a fresh cell, which replaces the placeholder made in the constructor.
		rootView = (RelativeLayout) inflater.inflate(R.layout.vw_grouped_cell_title_subtitle_panel, null);
		rootView.setBackgroundDrawable(getBackground());

		titleView = (TextView) rootView.findViewById(R.id.labelView);
		subtitleView = (TextView) rootView.findViewById(R.id.subtitleView);

		titleView.setText(category.name);
		// The description is shown only when the layout has a subtitle view and the value is
		// non-null.
		if (subtitleView != null && category.description != null) {
			subtitleView.setText(category.description);
		}

		AdPanelItemClickListener clickListener = new AdPanelItemClickListener(this);
		rootView.setOnClickListener(clickListener);

		listLayout.addView(rootView);
	}
}
