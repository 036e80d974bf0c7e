/*
 * Holds the three text views of one log row and fills them from a UserNotice. bindViews must run
 * once on a freshly inflated row before bindEntry is called for each entry shown in that row.
 */
package com.dalranix.jifen520.fragment;

import android.view.View;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.model.UserNotice;

import java.text.ParseException;
import java.util.Date;

class DepositLogViewHolder {

  final private DepositFragment owner;

  DepositLogViewHolder(DepositFragment owner) {
    this.owner = owner;
  }

  public TextView dateView;
  public TextView amountView;
  public TextView nameView;

  public void bindViews(View view) {
    nameView = (TextView) view.findViewById(R.id.notice_user);
    amountView = (TextView) view.findViewById(R.id.notice_content);
    dateView = (TextView) view.findViewById(R.id.notice_date);
  }

  /**
   * Null name or description fields are shown as empty text, so a reused row keeps no text from
   * its previous entry. A null entry leaves the row as it was.
   */
  public void bindEntry(UserNotice entry) {
    if (entry != null) {

      if (entry.userName != null) {
        nameView.setText(entry.userName);
      } else {
        nameView.setText("");
      }
      if (entry.description != null) {
        amountView.setText(entry.description);
      } else {
        amountView.setText("");
      }
      Date date;
      // The stored time is reparsed with DepositFragment's log pattern and shown in the short
      // month/day hour:minute form. Text that does not match the pattern blanks the date instead.
      try {
        date = DepositFragment.logDateFormat.parse(entry.createdTime);
        String shortDateStr = DepositFragment.shortDateFormat.format(date);
        dateView.setText(shortDateStr);
      } catch (ParseException e) {
        dateView.setText("");
        e.printStackTrace();
      }
    }
  }

}
