/* Stand-in for the Yisou (esow) SDK's HTTP helpers, which can't be had: Apache clients that go through the proxy settings (http.proxyHost/http.proxyPort) when set. */
package elmelin.yisou.util;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

@SuppressWarnings("deprecation")
public class HttpUtils {
    public static HttpClient createHttpClient(int connTimeoutMs, int soTimeoutMs) {
        DefaultHttpClient client = new DefaultHttpClient();
        HttpConnectionParams.setConnectionTimeout(client.getParams(), connTimeoutMs);
        HttpConnectionParams.setSoTimeout(client.getParams(), soTimeoutMs);
        String proxyHost = System.getProperty("http.proxyHost");
        if (proxyHost != null && proxyHost.length() > 0) {
            client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
                    new HttpHost(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80"))));
        }
        return client;
    }

    public static HttpPost createHttpPost(String url) {
        return new HttpPost(url);
    }

    public static HttpGet createHttpRequest(String url) {
        return new HttpGet(url);
    }
}
