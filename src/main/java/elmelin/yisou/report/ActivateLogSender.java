/*
 * Background task that calls an activation URL and then, on the main thread, credits an offer's
 * points. sendActivation runs on the worker thread and sets answered to false when no true/false
 * reply arrives. handleResult reads that flag in onPostExecute to choose between crediting and a
 * failure toast. Crediting records the activation in ActivateDatabase, adds points through
 * PointsManager, notifies the EarnPointsListener and updates the offer's web view.
 */
package elmelin.yisou.report;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import elmelin.yisou.EarnPointsListener;
import elmelin.yisou.OfferWalls;
import elmelin.yisou.activate.ActivateDatabase;
import elmelin.yisou.currency.PointsManager;
import elmelin.yisou.offer.Offer;
import elmelin.yisou.util.ContextHolder;
import elmelin.yisou.util.Logger;
import elmelin.yisou.util.HttpUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;

public class ActivateLogSender extends AsyncTask<String, Void, Boolean> {
	private Offer offer;
	/**
	 * Starts true and is cleared only when sendActivation falls through its loop, so each run
	 * needs a fresh instance.
	 */
	private boolean answered = true;

  public ActivateLogSender(Offer offer) {
    this.offer = offer;
  }

  /**
   * Appends a newline after every line, so the caller trims the result; the stream is closed even
   * when reading fails.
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

  protected Boolean sendActivation(String... activationUrl) {
    int retries = 3;
    int sleepTime = 1000;
    HttpClient client = null;
    
    // Only exceptions are retried, up to three attempts one second apart; a non-200 status or an
    // unrecognised body breaks out at once.
    do {
      try {
          client = HttpUtils.createHttpClient(20000, 20000);
        HttpResponse response = client.execute(HttpUtils.createHttpRequest(activationUrl[0]));
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode != HttpStatus.SC_OK) {
          Logger.w("ActivateLogSender", "[CIF] status code: " + statusCode);
        } else {
        	HttpEntity entity = response.getEntity();
        	if (entity != null) {
        		String data = readStream(entity.getContent());
        		if (data != null) {
        			Logger.i("ActivateLogSender", "receive data: " + data);
        			String answer = data.trim();
        			// Matching ignores case, so a body of TRUE plus a newline trims to TRUE and
        			// yields true.
        			if ("true".equalsIgnoreCase(answer) || "false".equalsIgnoreCase(answer)) {
        				return Boolean.valueOf(answer);
        			}
        			Logger.w("ActivateLogSender", "unexpected response: " + answer);
        		}
        	}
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
          Logger.e("ActivateLogSender", "LogSender", e);
        }
      } finally {
        // Runs on every exit from the try, including the early return, so each attempt's client is
        // released.
        if (client != null) {
          client.getConnectionManager().shutdown();
          client = null;
        }
      }
    } while (retries > 0);
    
    // no usable answer from the server: report the activation as failed
    this.answered = false;
    return true;
  }
  
  protected void handleResult(Boolean result) {
  	// Points are credited only when the server answered false; a true answer does nothing, and no
  	// answer shows the failure toast.
  	if (this.answered) {
        if (!result && offer != null) {
            if (offer.getWebView() != null) {
                offer.getWebView().executeScript("Easou.offerManager.active(" + offer.getId() + ")");
            }
            Context context = ContextHolder.getApplicationContext();
            ActivateDatabase.addActivate(context, offer.getPackageName(), offer.getPoints());
            // The listener, web view and toast are updated only if PointsManager accepted the
            // points, but the activation is recorded in the database either way.
            if (PointsManager.getInstance(context).addPoints(offer.getPoints())) {
	            	final EarnPointsListener listener = OfferWalls.getEarnPointsListener();
				if (listener != null) {
	                listener.onEarnPoints(offer.getPoints());
				}
				if (offer.getWebView() != null) {
					offer.getWebView().executeScript("Easou.offerManager.updatePoints(" + PointsManager.getInstance(context).getPoints() + ")");
				}
				Logger.i("ActivateLogSender", "success add points: " + offer.getPoints());
				Toast.makeText(context, "任务完成，增加了" + offer.getPoints() + PointsManager.getInstance(context).getCurrencyName(), Toast.LENGTH_SHORT).show();
            } else {
            		Logger.w("ActivateLogSender", "fail add points");
            }
        }
    } else {
		Toast.makeText(ContextHolder.getApplicationContext(), "激活应用失败，请检测网络设置或重新激活", Toast.LENGTH_SHORT).show();
	}
  }

  @Override
  protected Boolean doInBackground(String... strings) {
    return sendActivation(strings);
  }

  /**
   * Runs on the main thread after doInBackground, which is why handleResult can show toasts and
   * touch the web view.
   */
  @Override
  protected void onPostExecute(Boolean result) {
    handleResult(result);
  }
}
