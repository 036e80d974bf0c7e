/*
 * Keeps the application context in a static field, set during onCreate, so code without a Context
 * can reach it. It also holds two lists that any class can read or assign.
 */
package com.dalranix.jifen520.base;

import android.app.Application;
import android.content.Context;

import com.dalranix.jifen520.model.Advertisement;
import com.dalranix.jifen520.model.Category;

import java.util.List;

public class App extends Application {
	private static Context appContext;
	public static List<Category> itemList;
	public static List<Advertisement> recordList;

	/**
	 * Returns null until onCreate has run.
	 */
	public static Context getAppContext() {
		return App.appContext;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		App.appContext = getApplicationContext();
	}

}
