/* Stand-in for the Yisou (esow) SDK's task offer, which can't be had: an offer with its points and its activation log. */
package elmelin.yisou.offer;

public class Offer extends elmelin.yisou.model.Offer {
    private final int points;
    private final String activateLog;

    Offer(TaskBuilder task) {
        id = task.id;
        title = task.name;
        packageName = task.packageName;
        downloadUrl = task.downloadUrl;
        logUrl = task.endLog;
        webView = task.webView;
        points = task.points;
        activateLog = task.activateLog;
    }

    public int getPoints() {
        return points;
    }

    /** The activation log URL, whose answer decides the credit. */
    public String getLog() {
        return activateLog;
    }
}
