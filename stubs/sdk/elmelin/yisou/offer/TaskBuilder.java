/* Stand-in for the Yisou (esow) SDK's offer builder, which can't be had: fills an offer.Offer from the wall page's task. */
package elmelin.yisou.offer;

import elmelin.yisou.OfferWebView;

public class TaskBuilder {
    String name;
    String id;
    String packageName;
    int points;
    String activateLog;
    String downloadUrl;
    String endLog;
    OfferWebView webView;

    public TaskBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public TaskBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public TaskBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public TaskBuilder setPoints(int points) {
        this.points = points;
        return this;
    }

    public TaskBuilder setActivateLog(String log) {
        this.activateLog = log;
        return this;
    }

    public TaskBuilder setDownloadUrl(String url) {
        this.downloadUrl = url;
        return this;
    }

    public TaskBuilder setEndLog(String log) {
        this.endLog = log;
        return this;
    }

    public TaskBuilder setWebView(OfferWebView webView) {
        this.webView = webView;
        return this;
    }

    public Offer build() {
        return new Offer(this);
    }
}
