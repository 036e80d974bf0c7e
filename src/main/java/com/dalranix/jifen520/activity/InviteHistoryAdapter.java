/*
 * List adapter that reads rows straight from InviteHistoryActivity.users, showing each invited
 * user's id, registration date and task points. taskPoints goes through String.valueOf because
 * setText with an int would look up a string resource.
 */
package com.dalranix.jifen520.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.InvitedUser;

import java.util.Date;

class InviteHistoryAdapter extends BaseAdapter {
	final InviteHistoryActivity activity;

	InviteHistoryAdapter(InviteHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as no rows, so the list can be shown before any data arrives.
		return activity.users != null ? activity.users.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return activity.users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Recycled rows are reused; a view is inflated only when none is passed in.
		if (view == null) {
			view = activity.inflater.inflate(R.layout.list_cell_invite_history, parent, false);
		}
		InvitedUser user = (InvitedUser) getItem(position);
		((TextView) view.findViewById(R.id.tvuserid)).setText(user.userId);
		String date = user.registTime;
		// If registTime does not parse with isoDateFormat, the raw string stays as the displayed
		// date.
		try {
			Date registered = InviteHistoryActivity.isoDateFormat.parse(user.registTime);
			date = InviteHistoryActivity.shortDateFormat.format(registered);
		} catch (Exception e) {
			e.printStackTrace();
		}
		((TextView) view.findViewById(R.id.tvRegistTime)).setText(date);
		((TextView) view.findViewById(R.id.tvTaskPoints)).setText(String.valueOf(user.taskPoints));
		return view;
	}
}
