/*
 * Click listener that flips a ranking screen between the current and the previous period. On each
 * click it sets the header and toggle texts for boardType 1, 2 or 3, asks the activity to load the
 * matching ranking, and inverts showsPrevious.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

import com.dalranix.jifen520.R;

class BillBoardToggleListener implements View.OnClickListener {
    final BillBoardActivity activity;

    BillBoardToggleListener( BillBoardActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        // The header and toggle texts depend on boardType 1, 2 or 3. Other types change no text
        // but still switch between the current and the previous ranking.
        if( !activity.showsPrevious )
        {
            // Example: boardType 2 with showsPrevious false shows the yesterday niuren header and
            // a toggle back to today, then loads the previous ranking with loadRanking(true).
            if( activity.boardType == 1 )
            {
                activity.headerView.setText(activity.getString(R.string.more_yesterday_renwu));
                activity.toggleView.setText(activity.getResources().getString(R.string.billboard_today_title));
            }
            if( activity.boardType == 2 )
            {
                activity.headerView.setText(activity.getString(R.string.more_yesterday_niuren));
                activity.toggleView.setText(activity.getResources().getString(R.string.billboard_today_title));
            }
            if( activity.boardType == 3 )
            {
                // Type 3 counts in weeks, so its header names last week and the toggle offers this
                // week instead of today.
                activity.headerView.setText(activity.getString(R.string.lastweek_promote_billboard_title));
                activity.toggleView.setText(activity.getResources().getString(R.string.billboard_week_title));
            }
            // The ranking is requested before showsPrevious is updated.
            activity.loadRanking(true);
            // After this click showsPrevious is true, so the next click takes the other branch.
            activity.showsPrevious = true;
        } else
        {
            // Returning to the current period: the header shows the daily or weekly title, and the
            // toggle offers the previous period again.
            if( activity.boardType == 1)
            {
                activity.headerView.setText(activity.getString(R.string.more_daily_renwu));
                activity.toggleView.setText(activity.getResources().getString(R.string.billboard_yesterday_title));
            }
            if( activity.boardType == 2 )
            {
                activity.headerView.setText(activity.getString(R.string.more_daily_niuren));
                activity.toggleView.setText(activity.getResources().getString(R.string.billboard_yesterday_title));
            }
            if( activity.boardType == 3 )
            {
                activity.headerView.setText(activity.getString(R.string.weekly_promote_billboard_title));
                activity.toggleView.setText(activity.getResources().getString(R.string.billboard_lastweek_title));
            }
            // false asks for the current-period ranking, the mirror of the call in the other
            // branch.
            activity.loadRanking(false);
            activity.showsPrevious = false;
        }
    }
}
