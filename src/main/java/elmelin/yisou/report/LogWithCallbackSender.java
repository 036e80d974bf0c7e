/*
 * Background task that requests a URL, reads a true/false reply and hands it to a JavaScript
 * callback in an OfferWebView. sendWithCallback runs on the worker thread. onPostExecute then runs
 * notifyCallback on the main thread, which calls the named function with the result.
 */
package elmelin.yisou.report;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import elmelin.yisou.OfferWebView;
import elmelin.yisou.util.Logger;
import elmelin.yisou.util.HttpUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;

public class LogWithCallbackSender extends AsyncTask<String, Void, Boolean> {
  private String callback;
  private OfferWebView webView;

  /**
   * callback is a JavaScript function name, and webView must be non-null because notifyCallback
   * uses it without a check.
   */
  public LogWithCallbackSender(String callback, OfferWebView webView) {
    this.callback = callback;
    this.webView = webView;
  }

  /**
   * Appends a newline after every line and closes the stream even on failure, so callers must
   * trim.
   */
  private static String readStream(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		StringBuilder builder = new StringBuilder();
		String data;
		try {
			while ((data = reader.readLine()) != null) {
				builder.append(data + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				in.close();
			} catch (IOException ioException) {
				ioException.printStackTrace();
			}
		}
		
		return builder.toString();
}
  
  protected Boolean sendWithCallback(String... logUrl) {
    int retries = 3;
    int sleepTime = 1000;
    HttpClient client = null;
    
    do {
      try {
        client = HttpUtils.createHttpClient(20000, 20000);
        HttpResponse response = client.execute(HttpUtils.createHttpRequest(logUrl[0]));
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode != HttpStatus.SC_OK) {
          Logger.w("LogWithCallbackSender", "[CIF] status code: " + statusCode);
        } else {
        	HttpEntity entity = response.getEntity();
        	if (entity != null) {
        		String data = readStream(entity.getContent());
        		if (data != null) {
        			Logger.i("LogWithCallbackSender", "receive data: " + data);
        			// Anything but "true" in any case gives false, so a body of ok becomes false,
        			// just as a failed request does.
        			return Boolean.valueOf(data.trim());
        		}
        	}
        }
        // Reached on a non-200 status or a null entity, ending the loop without a retry and
        // returning false.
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
          Logger.e("LogWithCallbackSender", "LogSender", e);
        }
      } finally {
        if (client != null) {
          client.getConnectionManager().shutdown();
          client = null;
        }
      }
    } while (retries > 0);
    
    // Also the result after three failed attempts one second apart.
    return false;
  }

  protected void notifyCallback(Boolean result) {
    // With callback onDone and result true, this runs onDone(true).
    this.webView.executeScript(callback + "(" + result + ")");
  }

  @Override
  protected Boolean doInBackground(String... strings) {
    return sendWithCallback(strings);
  }

  @Override
  protected void onPostExecute(Boolean result) {
    notifyCallback(result);
  }
}
