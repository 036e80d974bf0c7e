/* Stand-in for the Yisou (esow) SDK's offer model, which can't be had: the fields of one offer of the wall. */
package elmelin.yisou.model;

import elmelin.yisou.OfferWebView;

public class Offer {
    protected String id;
    protected String title;
    protected String packageName;
    protected String downloadUrl;
    protected String logUrl;
    protected OfferWebView webView;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /** The log sent once the offer's download has finished (its end log). */
    public String getLogUrl() {
        return logUrl;
    }

    public OfferWebView getWebView() {
        return webView;
    }
}
