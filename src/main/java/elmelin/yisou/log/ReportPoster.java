/*
 * Background task that posts a map of form fields to a URL, retrying on failure. doInBackground
 * expects the URL string at index 0 and the map at index 1. send builds a fresh client for each
 * attempt and releases it before the next attempt or on exit.
 */
package elmelin.yisou.log;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import elmelin.yisou.util.HttpUtils;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

public class ReportPoster extends AsyncTask<Object, Void, Void> {

	public void send(String url, Map<String, String> params) {
		HttpResponse response;
		HttpClient httpClient = null;
		int retries = 3;
		int responseCode = -1;
		do {
			try {
				httpClient = HttpUtils.createHttpClient(20 * 1000, 20 * 1000);
				HttpPost httpPost = HttpUtils.createHttpPost(url);
				List<NameValuePair> paramList = new ArrayList<NameValuePair>();
				if (params != null && params.size() > 0) {
					for (Map.Entry<String, String> entry : params.entrySet()) {
						// Entries with a null key are dropped, while null values are passed
						// through.
						if (entry.getKey() != null) {
							paramList.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
						}
					}
				}
				httpPost.setEntity(new UrlEncodedFormEntity(paramList, "utf-8"));
				response = httpClient.execute(httpPost);
				responseCode = response.getStatusLine().getStatusCode();
				break;
			} catch (Exception ignored) {
			} catch (Error error) {
				// Errors are not retried: the client is released and the error is rethrown to the
				// caller.
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
				throw error;
			}
			// Only exceptions reach here, giving three attempts at most with one-second pauses
			// between them, so two failures followed by a success wait about two seconds.
			retries--;
			if (retries > 0) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ignored) {
				}
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
					httpClient = null;
				}
			} else {
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
					httpClient = null;
				}
			}
		} while (retries > 0);

		// the response status is not checked; the client is released either way
		if (httpClient != null) {
			httpClient.getConnectionManager().shutdown();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Void doInBackground(Object... params) {
		send((String) params[0], (Map<String, String>) params[1]);
		return null;
	}
}
