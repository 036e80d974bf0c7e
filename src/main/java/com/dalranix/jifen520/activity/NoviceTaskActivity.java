/*
 * Shows done or undone for six beginner tasks. onCreate binds the six text views, shows the flags
 * NoviceTask already holds, then requests fresh ones. NoviceTaskResponseHandler updates NoviceTask
 * and calls showTasks again.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.NoviceTask;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

public class NoviceTaskActivity extends BaseActivity {
	TextView signView;
	TextView yaoyiyaoView;
	TextView ziliaoView;
	TextView task1View;
	TextView task2View;
	TextView task3View;

	/**
	 * Each flag picks the novice_done or novice_undone string for its view.
	 */
	void showTask(TextView view, boolean finished) {
		view.setText(getString(finished ? R.string.novice_done : R.string.novice_undone));
	}

	/**
	 * Reads the shared NoviceTask each time, so calling it again after an update shows the new
	 * flags.
	 */
	void showTasks() {
		NoviceTask task = NoviceTask.getInstance();
		showTask(signView, task.isDailySignFinished());
		showTask(yaoyiyaoView, task.isYaoYiYaoFinished());
		showTask(ziliaoView, task.isZiLiaoFinished());
		showTask(task1View, task.isTask1Finished());
		showTask(task2View, task.isTask2Finished());
		showTask(task3View, task.isTask3Finished());
	}

	void loadTasks() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("version", "1");
		HttpHelper.post("http://depositapi.demoservice.example/UserAPI.asmx/getNoviceTask", params,
				new NoviceTaskResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.novice_task);
		initViews();
		titleText.setText(getString(R.string.novice_task));

		signView = (TextView) findViewById(R.id.tv_sign);
		yaoyiyaoView = (TextView) findViewById(R.id.tv_yaoyiyao);
		ziliaoView = (TextView) findViewById(R.id.tv_ziliao);
		task1View = (TextView) findViewById(R.id.tv_task1);
		task2View = (TextView) findViewById(R.id.tv_task2);
		task3View = (TextView) findViewById(R.id.tv_task3);

		// The views must be bound before this first call, which shows the current flags while the
		// request is still pending.
		showTasks();
		loadTasks();
	}
}
