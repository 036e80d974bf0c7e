/*
 * The accelerometer listener is registered in onResume and removed in onPause, so shakes count
 * only while this screen is in front. A qualifying shake posts one doLottery request with the user
 * id, handled by LotteryResultHandler.
 */
package com.dalranix.jifen520.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

/**
 * The shake lottery: a shake (an accelerometer axis over the threshold) draws once.
 */
public class SensorLotteryActivity extends BaseActivity implements SensorEventListener {
	/**
	 * Per axis, in m/s²; gravity alone is about 9.8, so a phone lying still never passes.
	 */
	static final float SHAKE_THRESHOLD = 17;
	/** Shakes this soon after a draw belong to the same shake. */
	static final long SHAKE_INTERVAL = 2000;

	SensorManager sensorManager;
	/**
	 * Starts one interval in the past so the first shake draws: now - (-2000) is at least 2000 for
	 * any elapsedRealtime.
	 */
	long lastDrawTime = -SHAKE_INTERVAL;

	void doLottery() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("version", "1");
		HttpHelper.post("http://tranapi.jifen520.com/TransactionAPI.asmx/doLottery", params,
				new LotteryResultHandler(this));
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values;
		if (Math.abs(values[0]) > SHAKE_THRESHOLD || Math.abs(values[1]) > SHAKE_THRESHOLD
				|| Math.abs(values[2]) > SHAKE_THRESHOLD) {
			// elapsedRealtime ignores wall-clock changes, so the gap to the last draw cannot go
			// negative.
			long now = SystemClock.elapsedRealtime();
			// E.g. shakes at 5000, 6500 and 7000 ms draw at 5000 and 7000; 6500 is only 1500 after
			// the last draw.
			if (now - lastDrawTime >= SHAKE_INTERVAL) {
				lastDrawTime = now;
				doLottery();
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sensor_lottery);
		initViews();
		titleText.setText(getString(R.string.yaoyiyao));
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// On a device without an accelerometer no listener is registered, so no draw ever happens.
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}
}
