package com.dalranix.jifen520.activity;

import android.view.View;

class BillBoardToggleListener implements android.view.View.OnClickListener {
    final BillBoardActivity activity;

    BillBoardToggleListener( BillBoardActivity billboardactivity )
    {
        activity = billboardactivity;
    }

    @Override
    public void onClick( View view )
    {
        // The header and toggle texts depend on boardType 1, 2 or 3. Other types change no text
        // but still flip the expanded state.
        if( !activity.expanded )
        {
            if( activity.boardType == 1 )
            {
                activity.headerView.setText(activity.getString(2131296435));
                // Types 1 and 2 use the same toggle text when expanding.
                activity.toggleView.setText(activity.getResources().getString(2131296282));
            }
            if( activity.boardType == 2 )
            {
                activity.headerView.setText(activity.getString(2131296434));
                activity.toggleView.setText(activity.getResources().getString(2131296282));
            }
            if( activity.boardType == 3 )
            {
                activity.headerView.setText(activity.getString(2131296419));
                activity.toggleView.setText(activity.getResources().getString(2131296283));
            }
            // setExpanded runs before the field is updated, so it still sees the old value of
            // expanded.
            activity.setExpanded(true);
            activity.expanded = true;
        } else
        {
            if( activity.boardType == 1)
            {
                activity.headerView.setText(activity.getString(2131296426));
                // Types 1 and 2 also share the toggle text when collapsing.
                activity.toggleView.setText(activity.getResources().getString(2131296284));
            }
            if( activity.boardType == 2 )
            {
                activity.headerView.setText(activity.getString(2131296425));
                activity.toggleView.setText(activity.getResources().getString(2131296284));
            }
            if( activity.boardType == 3 )
            {
                activity.headerView.setText(activity.getString(2131296549));
                activity.toggleView.setText(activity.getResources().getString(2131296281));
            }
            activity.setExpanded(false);
            activity.expanded = false;
        }
    }
}
