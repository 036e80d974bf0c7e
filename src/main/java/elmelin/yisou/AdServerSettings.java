/*
 * Gathers the device, app and session parameters sent to the offer-wall server, and holds the
 * fixed server page addresses. getDefaultSettings builds a fresh string map on each call from the
 * device and app helpers, plus the user agent stored by setUserAgent. It adds a location from
 * getLastLocation when a recent fix exists. The user agent is shared static state, so setUserAgent
 * must run before getDefaultSettings for the ua entry to be non-null.
 */
package elmelin.yisou;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import elmelin.yisou.util.ApkUtils;
import elmelin.yisou.util.DeviceUtils;
import elmelin.yisou.util.IdUtils;
import elmelin.yisou.util.Logger;

@SuppressWarnings("unused")
public class AdServerSettings
{
	/**
	 * Shared by all callers and null until setUserAgent runs; HashMap accepts that null as the ua
	 * value.
	 */
	private static String userAgent;

   public static String getBugReportUrl()
   {
      return "http://adm.offerwall.example/bugreport";
   }

   public static Map<String, String> getDefaultSettings(Context context)
   {
      Map<String, String> defaultSettings = new HashMap<String, String>();

      try
      {
         defaultSettings.put("ver", "1.0.4");
         defaultSettings.put("sdk", "esow");
         // A new random UUID is made per call, so every call returns a different sid.
         defaultSettings.put("sid", UUID.randomUUID().toString());
         defaultSettings.put("u_ds", Float.toString(DeviceUtils.getDensity(context)));
         defaultSettings.put("u_w", Integer.toString(DeviceUtils.getScreenWidth(context)));
         defaultSettings.put("u_h", Integer.toString(DeviceUtils.getScreenHeight(context)));
         defaultSettings.put("nett", Integer.toString(DeviceUtils.getNetworkType(context)));
         defaultSettings.put("an", ApkUtils.getAppName(context));
         defaultSettings.put("av", ApkUtils.getAppVersion(context));
         defaultSettings.put("ua", userAgent);
         defaultSettings.put("pn", ApkUtils.getPackageName(context));
         defaultSettings.put("muid", IdUtils.getMuid());
         defaultSettings.put("mmid", IdUtils.getMmid());
         defaultSettings.put("mid", DeviceUtils.getMachineId(context));
         defaultSettings.put("ct", "1");

         double[] loc = getLastLocation(context);
         // Only a non-null result with a non-zero latitude is sent, so a fix at latitude exactly 0
         // is dropped. Example: 31.2 and 121.5 become loc=31.2|121.5.
         if (loc != null && 0 != loc[0])
         {
            StringBuilder locText = new StringBuilder();
            locText.append(loc[0]);
            locText.append("|");
            locText.append(loc[1]);
            defaultSettings.put("loc", locText.toString());
         }

      }
      catch (Exception e)
      {
         // Any failure, including one thrown by the location lookup, stops filling at that point,
         // and the partly filled map is still returned.
         Logger.e("AdServerSettings", "getDefaultSettings", e);
      }

      return defaultSettings;
   }

   public static String getWallUrl()
   {

      return "http://adm.offerwall.example/wall/wall.html";
   }
   
	public static void setUserAgent(String userAgent) {
		AdServerSettings.userAgent = userAgent;
	}

   public static String getWallUrlNoBack()
   {
      return "http://adm.offerwall.example/wall/wall.html?noback=true";
   }

   public static String getWallUrlNoToolbar()
   {
      return "http://adm.offerwall.example/wall/wall.html?notoolbar=true";
   }

 /**
  * Walks every provider, enabled or not, and stops at the first whose last known fix is at most 60
  * minutes old. Returns {latitude, longitude}, or null when no provider qualifies.
  */
 protected static double[] getLastLocation(Context context)
      {

         LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
         Iterator<String> iterator = lm.getProviders(false).iterator();
         long lastLocationMillis = 0;
         Location location = null;
         while (iterator.hasNext())

         {
            location = lm.getLastKnownLocation(iterator.next());
            if (null == location)

               continue;

            // Age of the fix in ms. Example: a fix 90 minutes old gives 5,400,000, which is above
            // the 3,600,000 limit, so the loop logs "90 min old" and tries the next provider.
            lastLocationMillis = System.currentTimeMillis() - location.getTime();
            long max = 60;
            if (lastLocationMillis <= max * 60 * 1000)

            {
               break;
            }

            Logger.i("AdServerSettings", "Location [" + location.getProvider() + "] is " + lastLocationMillis / (60 * 1000) + " min old. [max = " + max + "]");
         }

         double[] loc = new double[2];
         // The loop leaves location holding the last provider examined, so the age check is
         // repeated here to reject a null or stale final candidate.
         if (null != location && lastLocationMillis <= 60 * 60 * 1000)
         {
            loc[0] = location.getLatitude();
            loc[1] = location.getLongitude();
            Logger.i("AdServerSettings", "Location [" + location.getProvider() + "] is " + loc[0] + "x" + loc[1]);
         }
         else
         {
            loc = null;
         }

         return loc;
      }
}
