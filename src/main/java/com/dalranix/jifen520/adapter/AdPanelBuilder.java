/*
 * Renders one section of category cells into a vertical layout, in the same way AdListBuilder does
 * for ads. The inflater comes from MainActivity.getInstance(), so that activity must exist before
 * a builder is made. Each AdPanelItem is built with its position flags, and the last cell of the
 * section marked last gets extra bottom padding.
 */
package com.dalranix.jifen520.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.Category;

import java.util.List;

public class AdPanelBuilder {
	/**
	 * Field initializers run before the constructor body, so the inflater below is created from
	 * this instance.
	 */
	private Activity activity = MainActivity.getInstance();
	private List<Category> categories;
	private boolean lastSection = false;
	private LayoutInflater inflater;

	public AdPanelBuilder(List<Category> categories, boolean lastSection) {
		this.categories = categories;

		inflater = LayoutInflater.from(this.activity);

		this.lastSection = lastSection;
	}

	private void addItem(LinearLayout listLayout, AdPanelItem itemView, boolean isFirst, boolean isLast) {
		LinearLayout cellLayout = (LinearLayout) inflater.inflate(R.layout.vw_separator, null);

		// With padding 10, a first cell gets (10,10,10,0), and a single cell in the last section
		// gets (10,10,10,30).
		int padding = cellLayout.getPaddingLeft();
		if (isFirst)
			cellLayout.setPadding(padding, padding, padding, 0);

		// the last item of the last section gets extra bottom space
		if (isLast) {
			if (lastSection)
				cellLayout.setPadding(padding, isFirst ? padding : 0, padding, padding * 3);
		}

		itemView.render(cellLayout);
		listLayout.addView(cellLayout);
	}

	public void render(LinearLayout listLayout) {
		// A one-item section counts as first, and as last when lastSection is true. Its view uses
		// the single background. An empty list adds nothing.
		if (categories.size() == 1) {
			AdPanelItem itemView = new AdPanelItem(categories.get(0), false, false, true);
			addItem(listLayout, itemView, true, lastSection);
		} else {
			for (int i = 0; i < categories.size(); i += 1) {
				if (i == 0) {
					AdPanelItem itemView = new AdPanelItem(categories.get(i), true, false, false);
					addItem(listLayout, itemView, true, false);
				} else if (i == categories.size() - 1) {
					AdPanelItem itemView = new AdPanelItem(categories.get(i), false, true, false);
					addItem(listLayout, itemView, false, true);
				} else {
					AdPanelItem itemView = new AdPanelItem(categories.get(i), false, false, false);
					addItem(listLayout, itemView, false, false);
				}
			}
		}
	}

}
