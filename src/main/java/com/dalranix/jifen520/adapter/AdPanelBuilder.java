package com.dalranix.jifen520.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.Category;

import java.util.List;

public class AdPanelBuilder {
	private Activity activity = MainActivity.getInstance();
	private List<Category> advertises;
	private boolean showDivider = false;
	private LayoutInflater inflater;

	public AdPanelBuilder(List<Category> advertises, boolean showDivider) {
		this.advertises = advertises;

		inflater = LayoutInflater.from(this.activity);

		this.showDivider = showDivider;
	}

	private void addItem(LinearLayout listLayout, AdPanelItem logView, boolean isFirst, boolean isLast) {
		LinearLayout adapterLayout = new LinearLayout(this.activity);
		adapterLayout = (LinearLayout) inflater.inflate(R.layout.vw_separator, null);

		int padding = adapterLayout.getPaddingLeft();
		if (isFirst)
			adapterLayout.setPadding(padding, padding, padding, 0);

		// the last item of the last section gets extra bottom space
		if (isLast) {
			if (showDivider)
				adapterLayout.setPadding(padding, isFirst ? padding : 0, padding, padding * 3);
		}

		logView.render(adapterLayout);
		listLayout.addView(adapterLayout);
	}

	public void render(LinearLayout listLayout) {
		if (advertises.size() == 1) {
			AdPanelItem logView = new AdPanelItem(advertises.get(0), false, false, true);
			addItem(listLayout, logView, true, showDivider);
		} else {
			for (int i = 0; i < advertises.size(); i += 1) {
				if (i == 0) {
					AdPanelItem logView = new AdPanelItem(advertises.get(i), true, false, false);
					addItem(listLayout, logView, true, false);
				} else if (i == advertises.size() - 1) {
					AdPanelItem logView = new AdPanelItem(advertises.get(i), false, true, false);
					addItem(listLayout, logView, false, true);
				} else {
					AdPanelItem logView = new AdPanelItem(advertises.get(i), false, false, false);
					addItem(listLayout, logView, false, false);
				}
			}
		}
	}

}
