/*
 * Handles system and app broadcasts. Unlock is ignored; an install or removal updates AppConfig's
 * package list and dispatches "pkgAdd" or "pkgRemove". The custom "SetAdReceiver" action looks up
 * an ad and dispatches "taskFinish" with tasktype 1 only while that ad's app is in front.
 */
package com.dalranix.jifen520;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PackageReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_USER_PRESENT.equals(action)){
			return;
		}
		if (Intent.ACTION_PACKAGE_ADDED.equals(action)){
			// The data URI reads "package:<name>", and substring(8) drops the 8-character
			// "package:" prefix, so "package:com.x.y" becomes "com.x.y".
			String pkg = intent.getData().toString().substring(8);
			AppConfig.updatePackageList(context,pkg,true);
			// Dispatch failures are swallowed; the package list update above has already been
			// applied.
			try{
				TaskDispatcher dispatcher = new TaskDispatcher(context);
				Bundle extras=new Bundle();
				extras.putString("type","pkgAdd");
				extras.putString("pkg",pkg);
				dispatcher.dispatch(extras);
			}catch(Exception e){
				
			}
		}else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)){
			String pkg = intent.getData().toString().substring(8);
			AppConfig.updatePackageList(context,pkg,false);
			try{
				TaskDispatcher dispatcher = new TaskDispatcher(context);
				Bundle extras=new Bundle();
				extras.putString("type","pkgRemove");
				extras.putString("pkg",pkg);
				dispatcher.dispatch(extras);
			}catch(Exception e){
				
			}
		}else if ("SetAdReceiver".equals(action)){
			// The receiver can run with no activity alive, so shared state and the database helper
			// are set up before the lookup.
			Utils.init();
			AppConfig.initDbHelper(context);
			String pkgName=intent.getStringExtra("pkg");

			AdInfo task=AdRepository.getAdByHash(pkgName);
			// Skips ads that are missing or whose token is empty.
			if (task!=null && !Utils.isEmpty(task.getToken())){
				// Takes the top activity of the single most recent task to find the foreground
				// package.
				String runningPackage=((ActivityManager)context
					.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getPackageName();
				if (runningPackage.equals(task.getPackage())){
					TaskDispatcher dispatcher = new TaskDispatcher(context);
					Bundle extras=new Bundle();
					extras.putString("type","taskFinish");
					extras.putString("pkg",task.getPackage());
					extras.putInt("tasktype",1);
					dispatcher.dispatch(extras);
				}
			}
		}
	}
}
