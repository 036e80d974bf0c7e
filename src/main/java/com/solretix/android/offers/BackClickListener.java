package com.solretix.android.offers;

import android.view.View;

class BackClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        owner.webView.goBack();
    }

    BackClickListener(OfferPage offerPage)
    {
        owner = offerPage;
    }

    final OfferPage owner;
}
