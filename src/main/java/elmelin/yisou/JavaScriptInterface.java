/*
 * Bridge object that the offer-wall page's JavaScript calls inside an OfferWebView. Through it the
 * page reads points, device settings, installed packages and APK status as JSON strings, and
 * drives offers through onTaskStart. Methods marked JavascriptInterface run on a WebView
 * background thread, so work that touches the view or starts installs and activation is posted to
 * the handler. Most failures are caught and logged, so the page gets an empty or default result
 * rather than an exception. onTaskStart dispatches on the same status strings that checkApkStatus
 * produces.
 */
package elmelin.yisou;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import elmelin.yisou.activate.ActivateDatabase;
import elmelin.yisou.currency.PointsManager;
import elmelin.yisou.download.DownloadManager;
import elmelin.yisou.record.OfferRecorder;
import elmelin.yisou.offer.Offer;
import elmelin.yisou.offer.TaskBuilder;
import elmelin.yisou.report.LogSender;
import elmelin.yisou.report.LogWithCallbackSender;
import elmelin.yisou.util.ApkUtils;
import elmelin.yisou.util.DeviceUtils;
import elmelin.yisou.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class JavaScriptInterface
{
   /**
    * Must be an Activity for backPressed, which casts it.
    */
   Context context;
   OfferWebView webView;
   /**
    * Bound to the looper of the thread that runs the constructor; posted work runs on that thread.
    */
   private Handler handler = new Handler();
   public JavaScriptInterface( Context context,OfferWebView webView)
   {
      this.context = context;
      this.webView = webView;
   }
   
   @JavascriptInterface
   public void addPoints(String points)
   {
	   
      Logger.i("JavaScriptInterface", "js invoke addPoints");
      try
      {
         // A non-numeric string makes parseInt throw; the error is logged and no points are added.
         PointsManager.getInstance(context).addPoints(Integer.parseInt(points));
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke addPoints", e);
      }
      
   }
   
   @JavascriptInterface
   public void backPressed()
   {
      // Closes the hosting screen; a context that is not an Activity makes the cast throw.
      Logger.i("JavaScriptInterface", "js invoke backPressed");
       ((Activity)context).finish();
   }
   
   @JavascriptInterface
   public String checkApkStatus(String apkJson){
	   Logger.i("JavaScriptInterface", "checkApkStatus");
	   // Stays empty, so the page receives {}, when the JSON lacks pn or durl or any lookup fails.
	   JSONObject result = new JSONObject();
	   try {
		JSONObject json = new JSONObject(apkJson);
		String packageName = json.getString("pn");
		// durl arrives URL-encoded; decoding it first makes the path built here match the one
		// onTaskStart builds from the same field.
		String downloadUrl = URLDecoder.decode(json.getString("durl"),"UTF-8");
		DownloadManager downloadManager = DownloadManager.getInstance(context);
		String filePath = downloadManager.buildFilePath(downloadUrl);
		// The status is a prefix plus a state. The prefix is ACTIVATE_ when ActivateDatabase marks
		// the package, else UNACTIVATE_. States are tried in order: installed, file present at the
		// built path, isDownloaded for the URL, otherwise UNDOWNLOADED. Example: an activated
		// package that is not installed but has its file on disk yields ACTIVATE_DOWNLOADED.
		if(ActivateDatabase.isActivated(context, packageName)){
			if(ApkUtils.isInstalled(context, packageName)){
				result.put("status", "ACTIVATE_INSTALLED");
			} 
			else if(downloadManager.fileExists(filePath)){
				result.put("status", "ACTIVATE_DOWNLOADED");
			}
			
			else if(downloadManager.isDownloaded(downloadUrl)){
				result.put("status", "ACTIVATE_DOWNLOADING");
			}else{
				result.put("status", "ACTIVATE_UNDOWNLOADED");
			}
		}else{
			if(ApkUtils.isInstalled(context, packageName)){
				result.put("status", "UNACTIVATE_INSTALLED");
			} 
			else if(downloadManager.fileExists(filePath)){
				result.put("status", "UNACTIVATE_DOWNLOADED");
			}
			
			else if(downloadManager.isDownloaded(downloadUrl)){
				result.put("status", "UNACTIVATE_DOWNLOADING");
			}else{
				result.put("status", "UNACTIVATE_UNDOWNLOADED");
			}
		}
	} catch (Exception e) {
		Logger.e("JavaScriptInterface", "checkApkStatus" , e);
	}
	   return result.toString();
   }

   @JavascriptInterface
   public String getInstalledPackages()
   {
      Logger.i("JavaScriptInterface", "js invoke getAppInstalled");
      JSONArray packageInfos = new JSONArray();

      try
      {
         List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
         for (PackageInfo packageInfo : installedPackages)
         {
            // Keeps only packages without FLAG_SYSTEM; each entry is an object {p: packageName}.
            if (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0))
            {
               JSONObject json = new JSONObject();
               json.put("p", packageInfo.packageName);
               packageInfos.put(json);
            }
         }
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke getInstalledPackages", e);
      }
      return packageInfos.toString();
   }

   @JavascriptInterface
   public int getIntradayDownloadCount()
   {
      return DownloadManager.getInstance(context).getIntradayDownloadCount();
   }

   @JavascriptInterface
   public String getPoints()
   {
      Logger.i("JavaScriptInterface", "js invoke getPoints");
      String points = "0";
      try
      {
         // Success returns an object such as {"points":120}; on failure the bare string 0 is
         // returned instead.
         points = "{\"points\":" + PointsManager.getInstance(context).getPoints() + "}";
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke addPoints", e);
      }
      return points;
   }

   @JavascriptInterface
   public String getPublisherId()
   {
      // Before setPublisherId is called, the value appears as the text null.
      return "{\"publisherId\":\"" + OfferWalls.getPublisherId() + "\"}";
   }

   @JavascriptInterface
   public String getServerSettings()
   {
      Logger.i("JavaScriptInterface", "js invoke getAppInstalled");
      JSONObject json = new JSONObject();
      try
      {
         // Each call yields a new sid, because getDefaultSettings builds a fresh map.
         for (Map.Entry<String, String> entry : AdServerSettings.getDefaultSettings(context).entrySet())
         {
            json.put(entry.getKey(), entry.getValue());
         }

      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke getServerSettings", e);
      }
      return json.toString();
   }

   @JavascriptInterface
   public boolean isEmulator()
   {
      return DeviceUtils.isEmulator();
   }

   @JavascriptInterface
   public void log(String msg)
   {
      Logger.i("console", msg);
   }

   @JavascriptInterface
   public void onLoaded()
   {
      try
      {
         Logger.i("JavaScriptInterface", "js invoke onLoaded");
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke onLoaded", e);
      }
   }

   @JavascriptInterface
   public void onTaskStart(String taskJson)
   {
      Logger.i("JavaScriptInterface", "checkApkStatus");
      try
      {
         // Every key read below must be present with the right type, or a JSONException ends the
         // call before any action is taken.
         JSONObject json = new JSONObject(taskJson);

         // 状态"ACTIVATE_DOWNLOADED","ACTIVATE_DOWNLOADING","ACTIVATE_UNDOWNLOADED","ACTIVATE_INSTALLED"
         String status = json.getString("status");
         String packageName = json.getString("pn");

         String encodedDownloadUrl = json.getString("durl");
         String endLog = json.getString("endlog");
         int points = json.getInt("po");
         String activateLog = json.getString("alog");
         String offerId = json.getString("id");
         String name = json.getString("name");
         int step = json.getInt("step");

         String downloadUrl = URLDecoder.decode(encodedDownloadUrl,"UTF-8");

         // Built before the status branches, so every branch works on the same decoded data; the
         // web view travels with the offer.
         final Offer offer = new TaskBuilder().setName(name).setId(offerId).setPackageName(packageName).setPoints(points).setActivateLog(activateLog).setDownloadUrl(downloadUrl).setEndLog(endLog)
               .setWebView(webView).build();

         // Downloaded but not installed: starts the installer for the file at the same path
         // checkApkStatus tested, and records the offer under its package name.
         if ("ACTIVATE_DOWNLOADED".equals(status))
         {
            String path = DownloadManager.getInstance(context).buildFilePath(downloadUrl);
            ApkUtils.installApk(context, path);
            OfferRecorder.getInstance(context).addOffer(packageName, offer);
         }
         else if ("ACTIVATE_DOWNLOADING".equals(status)||"UNACTIVATE_DOWNLOADING".equals(status))
         {
             DownloadManager.getInstance(context).updateOffer(offer);

         }
         else if ("ACTIVATE_UNDOWNLOADED".equals(status))
         {
        	  DownloadManager.getInstance(context).enqueue(offer);
         }
         else if ("ACTIVATE_INSTALLED".equals(status))
         {
            ApkUtils.openApp(context, packageName);
            // For step 2 with positive points, activation is posted through the handler; otherwise
            // only the offer's log is sent. Example: step 2 with po 0 just sends the log.
            if(2==step){
            	if(points > 0){
            		handler.post(new Runnable() {
         		       @Override
         		   public void run() {
         		            ApkUtils.activateOffer(context, offer);
         		        }
         		   });
            	}else{
            	   sendLog(offer.getLog());
            	}
            }else{
            	sendLog(offer.getLog());
            }
         }
         else if ("UNACTIVATE_DOWNLOADED".equals(status))
         {
            String path = DownloadManager.getInstance(context).buildFilePath(downloadUrl);
               ApkUtils.installApk(context, path);
               OfferRecorder.getInstance(context).addOffer(packageName, offer);
         }
         else if ("UNACTIVATE_UNDOWNLOADED".equals(status))
         {
        	 DownloadManager.getInstance(context).enqueue(offer);
         }
         else if ("UNACTIVATE_INSTALLED".equals(status))
         {
            // Installed but not yet activated: activation is posted without opening the app.
            handler.post(new Runnable()
            {
               @Override
               public void run()
               {
                  ApkUtils.activateOffer(context, offer);
               }
            });
         }
         else
         {
            // An unknown status is only logged; nothing is installed, queued or activated.
            Logger.w("JavaScriptInterface", "Don't recognise status: " + status);
         }
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "onTaskStart", e);
      }
   }

   @JavascriptInterface
   public void refresh()
   {
      Logger.i("JavaScriptInterface", "js invoke refresh");
      // reload acts on the WebView, so it is posted to the handler rather than run on the bridge
      // thread.
      handler.post(new Runnable()
      {
         @Override
         public void run()
         {
            webView.reload();
         }
      });
   }

   @JavascriptInterface
   public void sendLog(final String log)
   {
      Logger.i("JavaScriptInterface", "js invoke sendLog");
      handler.post(new Runnable()
      {
         @Override
         public void run()
         {
            // A new sender is created for each log.
            new LogSender().execute(log);
         }
      });
   }

   @JavascriptInterface
   public void sendLogWithCallback(final String log, final String callback)
   {
      Logger.i("JavaScriptInterface", "js invoke sendLogWithCallback");
      handler.post(new Runnable()
      {
         @Override
         public void run()
         {
            // The callback name and the web view go to the sender along with the log.
            new LogWithCallbackSender(callback, webView).execute(log);
         }
      });
   }

   @JavascriptInterface
   public void setCurrencyName(String currencyName)
   {
      Logger.i("JavaScriptInterface", "js invoke setCurrencyName");
      try
      {

         PointsManager.getInstance(context).setCurrencyName(currencyName);
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke setCurrencyName", e);
      }
   }

   @JavascriptInterface
   public void setDetaiShown(boolean detailShownInFuture)
   {
      // OfferWallActivity reads this flag to decide what the back key does.
      webView.setDetailShowing(detailShownInFuture);
   }

   @JavascriptInterface
   public void setNetworkState()
   {
      try
      {
         ApkUtils.setNetworkState(context);
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke setNetworkState", e);
      }
   }

   @JavascriptInterface
   public void subPoints(String points)
   {
      Logger.i("JavaScriptInterface", "js invoke subPoints");
      try
      {
         // As in addPoints, a non-numeric value is logged and ignored.
         PointsManager.getInstance(context).subPoints(Integer.parseInt(points));
      }
      catch (Exception e)
      {
         Logger.e("JavaScriptInterface", "js invoke subPoints", e);
      }
   }
}
