/*
 * Holds one offer-wall app and its tasks, filled from JSON. parseOffers builds one JFOffer per
 * array element, copying each key only when present so absent keys leave Java defaults (null,
 * false, 0), parses nested Tasks with Task.parseTasks, and, given a context, filters the result by
 * install and progress state. totalPoints sums the parsed task points.
 */
package com.dalranix.jifen520.sdk.offerwall;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 存储积分墙中单个应用的信息
 */
public class JFOffer implements Serializable {

    public String appName;
    /**
     * Stays null when the JSON has no Tasks key or it fails to parse; totalPoints treats that as
     * zero.
     */
    public List<Task> tasks;
    public String longDescription;
    public String shortDescription;
    public String createdTime;
    public String downloadTime;
    public String packageName;
    public String version;
    public String downloadUrl;
    public boolean downloaded;
    public boolean installed;
    public boolean uninstalled;
    public boolean finished;
    public boolean pointGranted;
    public String installTime;
    public String uninstallTime;
    public String howToDo;
    public String sdkAppId;
    /**
     * optDouble yields NaN when FileSize is present but not numeric.
     */
    public double fileSize;
    public String logoPath;
    public String screenPath;
    public String secondScreenPath;

    /**
     * Read from Retry with optInt, which gives 0 when the value is not numeric.
     */
    public int retry;
    /**
     * Static and shared by every parse: each call appends, and nothing in this class clears it, so
     * IDs from earlier calls remain; entries are comma-terminated, e.g. "a1,b2,".
     */
    public static String installedAppIds = "";

    public static List<JFOffer> parseOffers(Context context, JSONArray offerJSONArray) {
        List<JFOffer> offers = new ArrayList<JFOffer>();
        JFOffer offer;
        for (int i = 0; i < offerJSONArray.length(); i++) {
            offer = new JFOffer();
            try {
                // A non-object element makes this cast throw; the catch only logs it, so an offer
                // with all default fields still goes through the filter below.
                JSONObject offerJSONObject = (JSONObject) offerJSONArray.get(i);
                // The has() guard means a missing key leaves the field at its default instead of
                // setting it to optString's empty string.
                if (offerJSONObject.has("LogoPath")) {
                    offer.logoPath = offerJSONObject.optString("LogoPath");
                }
                if (offerJSONObject.has("AppName")) {
                    offer.appName = offerJSONObject.optString("AppName");
                }
                if (offerJSONObject.has("AppLongDescription")) {
                    offer.longDescription = offerJSONObject.optString("AppLongDescription");
                }
                if (offerJSONObject.has("AppPackageName")) {
                    offer.packageName = offerJSONObject.optString("AppPackageName");
                }
                if (offerJSONObject.has("AppShortDescription")) {
                    offer.shortDescription = offerJSONObject.optString("AppShortDescription");
                }
                if (offerJSONObject.has("CreatedTime")) {
                    offer.createdTime = offerJSONObject.optString("CreatedTime");
                }
                if (offerJSONObject.has("DownloadTime")) {
                    offer.downloadTime = offerJSONObject.optString("DownloadTime");
                }
                if (offerJSONObject.has("AppPackageName")) {
                    offer.packageName = offerJSONObject.optString("AppPackageName");
                }
                if (offerJSONObject.has("FileSize")) {
                    offer.fileSize = offerJSONObject.optDouble("FileSize");
                }

                if (offerJSONObject.has("HowToDo")) {
                    offer.howToDo = offerJSONObject.optString("HowToDo");
                }

                if (offerJSONObject.has("InstallTime")) {
                    offer.installTime = offerJSONObject.optString("InstallTime");
                }
                if (offerJSONObject.has("IsDownload")) {
                    offer.downloaded = offerJSONObject.optBoolean("IsDownload");
                }
                if (offerJSONObject.has("IsGetPoint")) {
                    offer.pointGranted = offerJSONObject.optBoolean("IsGetPoint");
                }
                if (offerJSONObject.has("IsFinished")) {
                    offer.finished = offerJSONObject.optBoolean("IsFinished");
                }
                if (offerJSONObject.has("IsInstall")) {
                    offer.installed = offerJSONObject.optBoolean("IsInstall");
                }
                if (offerJSONObject.has("IsUnInstall")) {
                    offer.uninstalled = offerJSONObject.optBoolean("IsUnInstall");
                }
                if (offerJSONObject.has("UnInstallTime")) {
                    offer.uninstallTime = offerJSONObject.optString("UnInstallTime");
                }
                if (offerJSONObject.has("SDKAppID")) {
                    offer.sdkAppId = offerJSONObject.optString("SDKAppID");
                }
                if (offerJSONObject.has("DownloadURL")) {
                    offer.downloadUrl = offerJSONObject.optString("DownloadURL");
                }
                if (offerJSONObject.has("ScreenPath")) {
                    offer.screenPath = offerJSONObject.optString("ScreenPath");
                }
                if (offerJSONObject.has("SecondScreenPath")) {
                    offer.secondScreenPath = offerJSONObject.optString("SecondScreenPath");
                }

                if (offerJSONObject.has("Version")) {
                    offer.version = offerJSONObject.optString("Version");
                }

                if (offerJSONObject.has("Retry")) {
                    offer.retry = offerJSONObject.optInt("Retry");
                }

                if (offerJSONObject.has("Tasks")) {
                    // optJSONArray returns null when Tasks is not an array, parseTasks then throws
                    // on length(), and the catch below leaves tasks null.
                    offer.tasks = Task.parseTasks(offerJSONObject.optJSONArray("Tasks"));
                }

            } catch (Exception e) {
                // Keys copied before the failure keep their values, and the offer is still
                // filtered and possibly added.
                e.printStackTrace();
            }
            // Without a context the install check cannot run, so every parsed offer is returned
            // unfiltered.
            if (context != null) {
                // 已安装但未开始的应用只记录其 id，不放进列表
                if (!offer.finished && !offer.downloaded && !offer.pointGranted && JFOfferManager.start(context).isAppInstalled(context, offer.packageName)) {
                    installedAppIds += offer.sdkAppId + ",";
                } else {
                    // Offers marked uninstalled or finished are dropped; e.g. IsFinished true is
                    // dropped, while IsDownload true with the app installed is kept.
                    if (!offer.uninstalled && !offer.finished) {
                        offers.add(offer);
                    }
                }
            } else {
                offers.add(offer);
            }
        }
        return offers;
    }

    /**
     * Adds task points as doubles, e.g. tasks worth 1.5 and 2 give 3.5; a NaN point from a
     * non-numeric Point value makes the sum NaN.
     */
    public double totalPoints() {
        double totalPoints = 0;
        if (tasks != null && tasks.size() > 0) {
            for (Task task : tasks) {
                totalPoints += task.point;
            }
        }
        return totalPoints;
    }

    /**
     * One step of an offer, filled by parseTasks; sequence, current and finished come straight
     * from the JSON and are not checked against each other.
     */
    public static class Task implements Serializable {
        public String description;
        public String title;
        public boolean current;
        public boolean finished;
        public double point;
        public double runDay;
        public double usingTime;
        public String sdkTaskId;
        public String sdkAppId;
        public int sequence;
        public boolean started;

        /**
         * Every element yields a Task, even one that fails partway, so the list length equals the
         * array length; a null array throws NullPointerException to the caller.
         */
        public static List<Task> parseTasks(JSONArray taskJSONArray) {
            List<Task> tasks = new ArrayList<Task>();
            Task task;
            for (int i = 0; i < taskJSONArray.length(); i++) {
                task = new Task();
                try {
                    JSONObject taskJSONObject = (JSONObject) taskJSONArray.get(i);

                    if (taskJSONObject.has("Sequence")) {
                        task.sequence = taskJSONObject.optInt("Sequence");
                    }
                    if (taskJSONObject.has("Point")) {
                        task.point = taskJSONObject.optDouble("Point");
                    }
                    if (taskJSONObject.has("IsCurrent")) {
                        // The explicit false fallback matches the field's default, so a
                        // non-boolean value leaves current false.
                        task.current = taskJSONObject.optBoolean("IsCurrent", false);
                    }
                    if (taskJSONObject.has("IsFinished")) {
                        task.finished = taskJSONObject.optBoolean("IsFinished", false);
                    }
                    if (taskJSONObject.has("Title")) {
                        task.title = taskJSONObject.optString("Title");
                    }
                    if (taskJSONObject.has("Description")) {
                        task.description = taskJSONObject.optString("Description");
                    }
                    if (taskJSONObject.has("RunDay")) {
                        task.runDay = taskJSONObject.optDouble("RunDay");
                    }
                    if (taskJSONObject.has("UsingTime")) {
                        task.usingTime = taskJSONObject.optDouble("UsingTime");
                    }
                    if (taskJSONObject.has("SDKTaskID")) {
                        task.sdkTaskId = taskJSONObject.optString("SDKTaskID");
                    }

                    if (taskJSONObject.has("SDKAppID")) {
                        task.sdkAppId = taskJSONObject.optString("SDKAppID");
                    }
                    // started is never read from the JSON; every parsed task starts false.
                    task.started = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tasks.add(task);
            }
            return tasks;
        }
    }

}
