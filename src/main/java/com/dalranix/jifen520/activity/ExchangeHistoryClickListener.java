/*
 * Click listener that asks the exchange history screen to load its records again.
 */
package com.dalranix.jifen520.activity;

import android.view.View;

class ExchangeHistoryClickListener implements View.OnClickListener {
    final ExchangeHistoryActivity activity;

    ExchangeHistoryClickListener( ExchangeHistoryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View view )
    {
        activity.loadHistory();
    }
}
