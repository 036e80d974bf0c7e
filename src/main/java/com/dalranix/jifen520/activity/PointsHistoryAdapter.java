/*
 * Rows read straight from activity.orders, so a replaced list appears only after
 * notifyDataSetChanged.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.PayOrder;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * Adapter over activity.orders: description, signed amount, balance after and date. A null list
 * counts as 0 rows.
 */
class PointsHistoryAdapter extends BaseAdapter {
	final PointsHistoryActivity activity;
	/**
	 * Up to two decimals with no trailing zeros; e.g. 12.5 gives "12.5" and 100 gives "100".
	 */
	final DecimalFormat format = new DecimalFormat("##.##");

	PointsHistoryAdapter(PointsHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.orders != null ? activity.orders.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return activity.orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Recycled rows are reused; a view is inflated only when none is passed in.
		if (view == null) {
			view = activity.inflater.inflate(R.layout.cell_points_history, parent, false);
		}
		PayOrder order = (PayOrder) getItem(position);
		// A "+" is added only for amounts of zero or more, since negative amounts already get a
		// minus sign from format; e.g. 12.5 shows as "+12.5" and -3 as "-3".
		String points = activity.getString(R.string.points);
		((TextView) view.findViewById(R.id.desc)).setText(order.description);
		((TextView) view.findViewById(R.id.points_change))
				.setText((order.amount >= 0 ? "+" : "") + format.format(order.amount) + points);
		((TextView) view.findViewById(R.id.balance))
				.setText(activity.getString(R.string.history_balance) + format.format(order.amountAfterPay) + points);
		String date = order.createdTime;
		// An unparseable createdTime is shown exactly as the server sent it.
		try {
			Date created = PointsHistoryActivity.inputFormat.parse(order.createdTime);
			date = PointsHistoryActivity.outputFormat.format(created);
		} catch (Exception e) {
			e.printStackTrace();
		}
		((TextView) view.findViewById(R.id.date)).setText(date);
		return view;
	}
}
