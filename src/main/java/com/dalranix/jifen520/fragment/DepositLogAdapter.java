/*
 * Feeds DepositFragment's depositLogs into a ListView. It reads the list through the owner on
 * every call, so replacing the list and calling notifyDataSetChanged is enough to redraw. Rows are
 * inflated with the owner's stored inflater and reuse a DepositLogViewHolder kept in each row's
 * tag.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.UserNotice;

class DepositLogAdapter extends BaseAdapter {

  final private DepositFragment owner;

  DepositLogAdapter(DepositFragment owner) {
    this.owner = owner;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, which is how both a failed load and a bad cache entry clear the
    // screen.
    return owner.depositLogs == null ? 0 : owner.depositLogs.size();
  }

  @Override
  public Object getItem(int position) {
    // Expects a non-null list; getView calls it only for positions below the count reported above.
    return owner.depositLogs.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    DepositLogViewHolder holder;
    if (convertView == null) {
      convertView = owner.inflater.inflate(R.layout.notices_entry, parent, false);
      holder = new DepositLogViewHolder(owner);
      holder.bindViews(convertView);
      convertView.setTag(holder);
    } else {
      holder = (DepositLogViewHolder) convertView.getTag();
    }

    UserNotice entry = (UserNotice) getItem(position);
    holder.bindEntry(entry);
    return convertView;
  }
}
