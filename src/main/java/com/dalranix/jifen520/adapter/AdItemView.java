/*
 * One advertisement cell inside a grouped section. render inflates the title and subtitle layout,
 * picks a background from the cell's position flags and fills in the ad's name and description. It
 * then attaches a click listener that opens the ad, and adds the cell to the given layout. The
 * activity and ad fields are package-visible so that listener can read them.
 */
package com.dalranix.jifen520.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.Advertisement;

public class AdItemView {
	private boolean isFirst = false;
	private boolean isLast = false;
	private boolean isSingle = false;
	Activity activity = null;
	Advertisement advertise;
	private RelativeLayout rootView;
	private TextView titleView;
	private TextView subtitleView;
	private LayoutInflater inflater;

	public AdItemView(Activity activity, Advertisement advertise, boolean isFirst, boolean isLast, boolean isSingle) {
		this.activity = activity;
		this.advertise = advertise;
		this.isFirst = isFirst;
		this.isLast = isLast;
		this.isSingle = isSingle;
		// This placeholder is replaced by the inflated layout in render.
		rootView = new RelativeLayout(this.activity);

		inflater = LayoutInflater.from(this.activity);
	}

	// cell background depends on the position within its group
	private Drawable getBackground() {
		// The checks run in order, so later flags win: single overrides last, and last overrides
		// first. For example, isFirst and isLast both true give the clip background.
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
		// Each render call inflates a new cell, so rendering twice adds two views.
		rootView = (RelativeLayout) inflater.inflate(R.layout.vw_grouped_cell_title_subtitle, null);
		rootView.setBackgroundDrawable(getBackground());

		titleView = (TextView) rootView.findViewById(R.id.labelView);
		subtitleView = (TextView) rootView.findViewById(R.id.subtitleView);

		titleView.setText(advertise.name);
		// The subtitle is set only when the layout has that view and the ad has a description.
		if (subtitleView != null && advertise.description != null) {
			subtitleView.setText(advertise.description);
		}

		AdItemClickListener clickListener = new AdItemClickListener(this);
		rootView.setOnClickListener(clickListener);
		
		listLayout.addView(rootView);
	}
}
