package com.solretix.android.offers;

import android.view.View;

import com.solretix.android.common.ActionType;
import com.solretix.android.common.UrlMatcher;
import com.solretix.android.offers.webView.PageCallback;

class WebListener implements PageCallback
{

    @Override
    public void onLoadFinished(boolean success, String url)
    {
        String parentUrl = owner.offerInfo.getParentUrl();
        System.out.println("partenUrl:" + parentUrl);
        if(UrlMatcher.matches(parentUrl, url))
            SubmitTask.submit(owner.context, owner.offerInfo.getId(), ActionType.ACTIVATE.getValue(), owner.offerInfo, owner.submitListener);
        owner.loadingView.clearAnimation();
        owner.loadingView.setVisibility(View.GONE);
        owner.onPageFinished();
    }

    @Override
    public void onLoadStart(String url)
    {
    }

    @Override
    public void showLoading(String url)
    {
        owner.loadingView.setVisibility(View.VISIBLE);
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

    // the page this callback serves
    final OfferPage owner;
}
