/*
 * Click listener that asks the invite history screen to load its data again.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

class InviteHistoryClickListener implements View.OnClickListener {
    final InviteHistoryActivity activity;

    InviteHistoryClickListener( InviteHistoryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        activity.loadHistory();
    }
}
