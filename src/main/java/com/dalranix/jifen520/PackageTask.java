/*
 * Reports a completed task to the server in the background and shows a toast when the server
 * confirms the points. It finds the stored task by package-name hash and picks the point value by
 * taskFlag: 1 is an install, 2 and 3 are sign-ins using score1 and score2. It then posts device
 * info with the task token. On an install success it marks the row finished so it is not reported
 * again. score and adTask are fields so that onPostExecute can read what runTask set on the worker
 * thread.
 */
package com.dalranix.jifen520;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * 积分任务上报(安装任务与签到任务).
 */
final class PackageTask extends AsyncTask {
	/**
	 * Package name; AdRepository hashes it to find the row.
	 */
	private String hashKey = "";
	private int taskFlag = 1;
	private int score = 0;
	private AdInfo adTask;
	final TaskDispatcher owner;
	
	public PackageTask(TaskDispatcher dispatcher, String pkg, int taskFlag) {
		owner = dispatcher;
		hashKey = pkg;
		this.taskFlag = taskFlag;
	}
	
	@Override
	protected final Object doInBackground(Object[] args) {
		return runTask();
	}
	
	private String runTask(){
		String result = "";
		adTask = AdRepository.getAdByHash(hashKey);
		// A missing row or an empty token skips both the post and the wait.
		if (adTask != null && !Utils.isEmpty(adTask.getToken())) {
			if (DeviceInfo.isNetworkAvailable(owner.context)) {
				if (taskFlag == 1) {//安装任务
					score = adTask.getScore();
					// An install already marked finished returns an empty result, which skips the
					// post, the wait and the toast.
					if (adTask.getFinished() == 1) {//该任务已经完成(只有安装任务)
						return result;
					}
				} else if (taskFlag == 2) {//签到任务,使用score1
					score = adTask.getScore1();
				} else if (taskFlag == 3) {//签到任务,使用score2
					score = adTask.getScore2();
				}
				// The body is the DeviceInfo text followed directly by the task fields. taskFlag 2
				// with score1 30 adds "ps=TOKEN&taskflag=2&score=30".
				StringBuilder postString = new StringBuilder();
				postString.append(DeviceInfo.instance.toString());
				postString.append("ps=").append(adTask.getToken());
				postString.append("&taskflag=" + taskFlag);
				postString.append("&score=" + score);
				if (AppConfig.testMode) {
					postString.append("&test=1&");
				}
				Utils.log();
				try {
					result = Utils.postRequest(owner.context, AppConfig.taskUrl, postString.toString());
					if (!Utils.isEmpty(result)) {
						JSONObject jsonObject = new JSONObject(result);
						int opResult = jsonObject.optInt("result", 0);
						// Only install tasks are marked finished; sign-in tasks stay reportable.
						if (opResult==1 && taskFlag==1) {//服务器已成功加分
							AdRepository.markFinished(hashKey);//标记任务完成
						}
					}
				} catch (Exception localException) {}				
			}
			// The wait runs on the background thread even when offline and delays onPostExecute; a
			// taskTime of 5 sleeps 5000 ms.
			if (!Utils.isEmpty(adTask.getTaskUi()) && adTask.getTaskTime() > 0) {//有任务页面时,等待任务时长(秒)
				try {
					Thread.sleep(1000*adTask.getTaskTime());
				} catch (InterruptedException localInterruptedException) {}				
			}				
		} else {//任务不存在或没有token
			Utils.log();
		}
		return result;
	}
	
	@Override
	protected final void onPostExecute(Object reply) {//reply为doInBackground返回值
		// This is runTask's raw response text; an empty string means nothing was sent or the
		// request failed.
		String result = (String) reply;
		super.onPostExecute(result);
		try {
			Utils.log();
			if (!Utils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				int opResult = jsonObject.optInt("result", 0);
				if (opResult == 1) {//服务器已成功加分
					if (taskFlag > 1) {//签到任务
						Utils.showToast(owner.context, adTask.getTitle()+"签到成功,已获取"+score+"积分");
					} else {//安装任务
						Utils.showToast(owner.context, adTask.getTitle()+"任务已完成,成功获取"+score+"积分");
					}
				}
			}
		} catch (Exception localException) {}
	}
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
