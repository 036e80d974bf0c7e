/*
 * Daily check-in screen. onCreate binds the sign button, decides from the disk cache whether
 * today's sign is already done, and requests the day's sign points. Clicks go through
 * SignClickListener, and replies go to SignPointHandler and SignResponseHandler. SignHandler
 * receives message 2 when the button should be usable.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.CacheModel;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignActivity extends BaseActivity {
	Button signButton;
	/**
	 * Bound to this activity; refreshSignState posts message 2 to it.
	 */
	Handler handler = new SignHandler(this);

	void loadSignPoint() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("version", "1");
		HttpHelper.post("http://userapi.jifen520.com/TransactionAPI.asmx/getDailySignPoint", params,
				new SignPointHandler(this));
	}

	void performSign() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("version", "1");
		HttpHelper.post("http://userapi.jifen520.com/TransactionAPI.asmx/dailySign", params,
				new SignResponseHandler(this));
	}

	/**
	 * A successful sign reply cached today (local time) keeps the button disabled; otherwise the
	 * button is enabled again.
	 */
	void refreshSignState() {
		boolean signed = false;
		String url = "http://userapi.jifen520.com/TransactionAPI.asmx/dailySign";
		String data = DiskCache.get(url, CacheModel.CONFIG_CACHE_DAY);
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		// Both the current time and the cache file's modification time are formatted as yyyyMMdd
		// in local time, so a reply cached before the last local midnight no longer counts.
		if (data != null && day.format(new Date()).equals(day.format(new Date(DiskCache.fileFor(url).lastModified())))) {
			try {
				signed = new JSONObject(data).optBoolean("result");
			} catch (Exception e) {
				// A cached body that is not JSON is deleted and treated as not signed.
				DiskCache.remove(url);
			}
		}
		if (signed) {
			signButton.setEnabled(false);
		} else {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daily_sign);
		initViews();
		titleText.setText(getString(R.string.daily_sign));

		signButton = (Button) findViewById(R.id.btn_sign);
		signButton.setOnClickListener(new SignClickListener(this));

		// Needs signButton to be assigned first, since it may disable the button directly.
		refreshSignState();
		loadSignPoint();
	}
}
