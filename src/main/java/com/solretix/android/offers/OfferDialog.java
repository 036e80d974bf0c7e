package com.solretix.android.offers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

class OfferDialog extends Dialog
{

    public OfferDialog(Context context)
    {
        super(context);
    }

    public OfferDialog(Context context, int theme)
    {
        super(context, theme);
    }

    public OfferDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    public void setContainer(RelativeLayout container)
    {
        this.container = container;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return false;
    }

    private RelativeLayout container;
}
