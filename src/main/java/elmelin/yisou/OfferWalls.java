/*
 * Static entry point of the offer-wall SDK. Apps set the publisher id, open the wall as an
 * activity or dialog, and read, add or subtract points through PointsManager. The publisher id and
 * the earn-points listener are process-wide static fields read by JavaScriptInterface and the wall
 * views. Loading the class installs an error-log listener and a crash handler that wraps whatever
 * default handler was already present. The show methods check the id, then for a non-null context,
 * then five manifest permissions, before launching anything.
 */
package elmelin.yisou;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import elmelin.yisou.currency.PointsChangeListener;
import elmelin.yisou.currency.PointsManager;
import elmelin.yisou.log.CrashHandler;
import elmelin.yisou.log.ErrorLogHandler;
import elmelin.yisou.util.Logger;

@SuppressWarnings("unused")
public class OfferWalls
{
   static
   {
      Logger.addLoggerListener(new ErrorLogHandler());
      // The previous default handler is passed to CrashHandler, so it stays reachable after the
      // new handler replaces it.
      Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
      CrashHandler crashHandler = new CrashHandler(handler);
      Thread.setDefaultUncaughtExceptionHandler(crashHandler);
   }

   private static EarnPointsListener earnPointsListener;

   private static String publisherId;

   /**
    * Returns false and logs when the context is null; used as a guard by the methods that would
    * otherwise dereference it.
    */
   private static boolean checkContext(Context context)
   {

      boolean checkResult = true;
      if (context == null)
      {
         checkResult = false;
         Logger.e("OfferWalls", "Context can't be null");
      }
      
      return checkResult;
   }

   /**
    * Unlike the listener and currency methods, this skips checkContext.
    */
   public static boolean addPoints(Context context, int points)
   {
      return PointsManager.getInstance(context).addPoints(points);
   }

   /**
    * Checks all five permissions without stopping at the first missing one, so every missing
    * permission is logged; returns true only when none is denied.
    */
   private static boolean checkPermissions(Context context)
   {
      boolean hasPermissions = true;
      PackageManager pm = context.getPackageManager();
      String packageName = context.getPackageName();

      if (pm.checkPermission(Manifest.permission.INTERNET, packageName) == PackageManager.PERMISSION_DENIED)
      {
         Logger.e("OfferWalls", "Set permission " + Manifest.permission.INTERNET);
         hasPermissions = false;
      }

      if (pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, packageName) == PackageManager.PERMISSION_DENIED)
      {
         Logger.e("OfferWalls", "Set permission " + Manifest.permission.ACCESS_NETWORK_STATE);
         hasPermissions = false;
      }

      if (pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName) == PackageManager.PERMISSION_DENIED)
      {
         Logger.e("OfferWalls", "Set permission " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
         hasPermissions = false;
      }

      if (pm.checkPermission(Manifest.permission.READ_PHONE_STATE, packageName) == PackageManager.PERMISSION_DENIED)
      {
         Logger.e("OfferWalls", "Set permission " + Manifest.permission.READ_PHONE_STATE);
         hasPermissions = false;
      }

      if (pm.checkPermission(Manifest.permission.ACCESS_WIFI_STATE, packageName) == PackageManager.PERMISSION_DENIED)
      {
         Logger.e("OfferWalls", "Set permission " + Manifest.permission.ACCESS_WIFI_STATE);
         hasPermissions = false;
      }
      
      return hasPermissions;
   }

   public static String getCurrencyName(Context context)
   {
      // Returned as is when the context is null.
      String name = "积分";
      if (checkContext(context))
      {
         name = PointsManager.getInstance(context).getCurrencyName();
      }
      return name;
   }

   public static EarnPointsListener getEarnPointsListener()
   {
      return earnPointsListener;
   }

   public static int getPoints(Context context)
   {
      return PointsManager.getInstance(context).getPoints();
   }

   public static String getPublisherId()
   {
      return publisherId;
   }

   protected static void checkPublisherId()
   {
      // A null or empty id throws NullPointerException; otherwise the id must be digits, an
      // underscore, then digits. Example: 1024_7 passes, while 1024 or 10_a throw
      // IllegalArgumentException.
      if (getPublisherId() == null || "".equals(getPublisherId()))
      {
         throw new NullPointerException("Invoke OfferWalls\u3002setPublisherId()");
      } 
      else if (!getPublisherId().matches("^\\d{1,}_\\d{1,}$"))
      {
         throw new IllegalArgumentException("publisherId format error");
      }
   }

   public static void removePointsChangeListener(Context context)
   {
      if (checkContext(context))
      {
         PointsManager.getInstance(context).clearListener();
      }
   }

   public static void setEarnPointsListener(EarnPointsListener listener)
   {
      OfferWalls.earnPointsListener = listener;
   }

   public static void setPointsChangeListener(Context context, PointsChangeListener listener)
   {
      if (checkContext(context))
      {
         if (listener == null)
         {
            // A null listener is logged and ignored, leaving any current listener in place.
            Logger.e("OfferWalls", "listener must not be null");
         } 
         else
         {
            PointsManager.getInstance(context).setListener(listener);
         }
      }
   }

   public static void setPublisherId(String publisherId)
   {
      OfferWalls.publisherId = publisherId;
   }

   public static void showOfferWallActivity(Context context)
   {
      // Runs before the context check, so a bad publisher id throws even when the context is null.
      checkPublisherId();
      if (checkContext(context))
      {
         if (!checkPermissions(context))
         {
            Logger.e("OfferWalls", "Setting permission by manual");
         } else
         {
            Intent intent = new Intent(context, OfferWallActivity.class);
            // OfferWallActivity reads this extra in onCreate as the address to load.
            intent.putExtra("curl", AdServerSettings.getWallUrl());
            context.startActivity(intent);
         }
      }
   }

   public static void showOfferWallDialog(Context context)
   {
      checkPublisherId();
      if (checkContext(context) && checkPermissions(context))
      {
         // Uses the no-back wall address, unlike the plain address that the activity gets.
         OfferWallDialog dialog = new OfferWallDialog(context, AdServerSettings.getWallUrlNoBack());
         dialog.show();
      }
   }

   public static boolean subPoints(Context context, int points)
   {
      return PointsManager.getInstance(context).subPoints(points);
   }
}
