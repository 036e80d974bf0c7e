package com.solretix.android.offers;

import com.solretix.android.common.ActionType;
import com.solretix.android.common.UrlMatcher;
import com.solretix.android.offers.webView.PageCallback;

class WebListener implements PageCallback
{

    @Override
    public void onLoadFinished(boolean success, String url)
    {
        String partenUrl = owner.offerInfo.getParentUrl();
        System.out.println((new StringBuilder("partenUrl:")).append(partenUrl).toString());
        if(UrlMatcher.matches(partenUrl, url))
            SubmitTask.submit(owner.context, owner.offerInfo.getId(), ActionType.ACTIVATE.getValue(), owner.offerInfo, owner.submitListener);
        owner.loadingView.clearAnimation();
        owner.loadingView.setVisibility(8);
        owner.onPageFinished();
    }

    @Override
    public void onLoadStart(String url)
    {
    }

    @Override
    public void showLoading(String url)
    {
        owner.loadingView.setVisibility(0);
        owner.loadingView.startAnimation(owner.loadingAnimation);
    }

    @Override
    public void loadPage(String url)
    {
        owner.webView.loadUrl(url);
    }

    WebListener(OfferPage offerPage)
    {
        owner = offerPage;
    }

    // this is the reference to outside class
    final OfferPage owner;
}
