/*
 * Global settings held in mutable static fields: channel, debug flag, package name and app
 * credentials.
 */
package com.dalranix.jifen520.config;

public class AppConfig {
  public static String channel = "neibuceshi";
  public static boolean debug = false;
  public static String packageName = "com.dalranix.jifen520";

  public static String appId = "YOUR_APP_ID";
  public static String appSecret = "YOUR_APP_SECRET";
}
