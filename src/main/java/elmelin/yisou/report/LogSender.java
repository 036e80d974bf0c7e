/*
 * Fire-and-forget background task that requests the URL passed as the first argument and discards
 * the response. Each attempt gets its own client, which the finally block releases.
 */
package elmelin.yisou.report;

import android.os.AsyncTask;

import elmelin.yisou.util.Logger;
import elmelin.yisou.util.HttpUtils;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;

public class LogSender extends AsyncTask<String, Void, Void> {

  protected Void sendLog(String... logUrl) {
    int retries = 3;
    int sleepTime = 1000;
    HttpClient client = null;

    // Only exceptions are retried, with three attempts one second apart; a non-200 status is just
    // logged and ends the loop, as a success does.
    do {
      try {
        client = HttpUtils.createHttpClient(20000, 20000);
        HttpResponse response = client.execute(HttpUtils.createHttpRequest(logUrl[0]));
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode != HttpStatus.SC_OK) {
          Logger.w("LogSender", "[CIF] status code: " + statusCode);
        }
        break;
      } catch (Exception e) {
        retries--;
        if (retries > 0) {
          try {
            Thread.sleep(sleepTime);
          } catch (InterruptedException ignored) {
          }
          if (client != null) {
            client.getConnectionManager().shutdown();
            client = null;
          }
        } else {
          // Logged only after the third failure, after which the loop condition ends the loop.
          Logger.e("LogSender", "LogSender", e);
        }
      } finally {
        if (client != null) {
          client.getConnectionManager().shutdown();
          client = null;
        }
      }
    } while (retries > 0);

    return null;
  }

  @Override
  protected Void doInBackground(String... strings) {
    return sendLog(strings);
  }
}
