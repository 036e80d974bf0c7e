/*
 * Turns a Bundle carrying "type" and "pkg" strings into repository updates and PackageTask
 * reports; unknown types are ignored.
 */
package com.dalranix.jifen520;

import android.content.Context;
import android.os.Bundle;

/**
 * 分发墙任务事件: 安装、卸载、下载中断与任务完成.
 */
final class TaskDispatcher {
	final Context context;

	TaskDispatcher(Context context) {
		this.context = context;
		// Prepared here so dispatch can use AdRepository straight away.
		AppConfig.initDbHelper(context);
	}

	void dispatch(Bundle bundle) {
		String type = bundle.getString("type");
		String pkg = bundle.getString("pkg");
		if ("pkgAdd".equals(type)) {//安装完成: 标记并上报安装任务
			AdRepository.markInstalled(pkg);
			AppConfig.refreshUrl = true;
			new PackageTask(this, pkg, 1).execute();
		} else if ("pkgRemove".equals(type)) {
			AppConfig.refreshUrl = true;
		} else if ("pkgdown".equals(type)) {//上次下载未完成, 清除下载标记
			// Records the current time as the package's download time.
			AdRepository.updateDownloadTime(pkg, System.currentTimeMillis());
		} else if ("taskFinish".equals(type)) {
			AppConfig.refreshUrl = true;
			// tasktype defaults to 1, the same value the pkgAdd branch passes.
			new PackageTask(this, pkg, bundle.getInt("tasktype", 1)).execute();
		}
	}
}
