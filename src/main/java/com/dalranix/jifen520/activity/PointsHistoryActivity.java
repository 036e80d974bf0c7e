/*
 * onCreate sets the layout, keeps a LayoutInflater for the adapter, binds views and sends the
 * history request. PointsHistoryResponseHandler fills orders and hides the progress bar, and a
 * click on the action view sends the request again.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.PayOrder;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The user's points ledger, newest first, a row each.
 */
public class PointsHistoryActivity extends BaseActivity {
	/**
	 * Shared with PointsHistoryAdapter: the first parses the server's createdTime, the second
	 * formats it without year or seconds.
	 */
	public static SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
	public static SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd HH:mm");

	ProgressBar progressBar;

	TextView actionView;

	private ListView listView;

	/**
	 * Null until a reply arrives and again after a failed one; the adapter then shows 0 rows.
	 */
	List<PayOrder> orders;

	LayoutInflater inflater;

	PointsHistoryAdapter adapter;

	void bindViews() {
		titleText.setText(getString(R.string.score_history));
		listView = (ListView) findViewById(R.id.listView);

		adapter = new PointsHistoryAdapter(this);
		listView.setAdapter(adapter);

		actionView = (TextView) findViewById(R.id.actionView);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		actionView.setOnClickListener(new PointsHistoryClickListener(this));
	}

	void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	void loadHistory() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("version", "1");
		HttpHelper.post("http://stats.points-app.example/TransactionAPI.asmx/getTransactions", params,
				new PointsHistoryResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		// Set before bindViews, because the adapter inflates its rows with it.
		inflater = this.getLayoutInflater();

		initViews();

		bindViews();

		loadHistory();
	}

}
