/*
 * Renders one section of advertisement cells into a vertical layout. Each ad is wrapped in a
 * separator layout. The first cell gets top padding, and the last cell of the section marked last
 * gets extra bottom padding. Each AdItemView is built with its position flags, so it can pick its
 * rounded background.
 */
package com.dalranix.jifen520.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.Advertisement;

import java.util.List;

public class AdListBuilder {
	private Activity activity;
	private List<Advertisement> advertises;
	private boolean lastSection = false;
	private LayoutInflater inflater;

	public AdListBuilder(Activity activity, List<Advertisement> advertises, boolean lastSection) {
		this.activity = activity;
		this.advertises = advertises;

		inflater = LayoutInflater.from(this.activity);

		this.lastSection = lastSection;
	}

	private void addItem(LinearLayout listLayout, AdItemView itemView, boolean isFirst, boolean isLast) {
		LinearLayout cellLayout = (LinearLayout) inflater.inflate(R.layout.vw_separator, null);

		// Every side reuses the separator's left padding. With padding 10, a first cell becomes
		// (10,10,10,0), and a single cell in the last section becomes (10,10,10,30).
		int padding = cellLayout.getPaddingLeft();
		if (isFirst)
			cellLayout.setPadding(padding, padding, padding, 0);

		// the last item of the last section gets extra bottom space
		if (isLast) {
			// In other sections the last cell keeps the padding of the layout, or of the
			// first-cell branch above.
			if (lastSection)
				cellLayout.setPadding(padding, isFirst ? padding : 0, padding, padding * 3);
		}

		itemView.render(cellLayout);
		listLayout.addView(cellLayout);
	}

	public void render(LinearLayout listLayout) {
		// A one-item section is both first and, when the section is last, last, and its view uses
		// the single background. An empty list adds nothing.
		if (advertises.size() == 1) {
			AdItemView itemView = new AdItemView(this.activity, advertises.get(0), false, false, true);
			addItem(listLayout, itemView, true, lastSection);
		} else {
			for (int i = 0; i < advertises.size(); i += 1) {
				if (i == 0) {
					AdItemView itemView = new AdItemView(this.activity, advertises.get(i), true, false, false);
					addItem(listLayout, itemView, true, false);
				} else if (i == advertises.size() - 1) {
					AdItemView itemView = new AdItemView(this.activity, advertises.get(i), false, true, false);
					addItem(listLayout, itemView, false, true);
				} else {
					AdItemView itemView = new AdItemView(this.activity, advertises.get(i), false, false, false);
					addItem(listLayout, itemView, false, false);
				}
			}
		}
	}

}
