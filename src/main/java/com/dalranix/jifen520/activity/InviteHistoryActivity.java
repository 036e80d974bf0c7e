/*
 * Shows the users this user has promoted. onCreate binds the list, the action view and the
 * progress bar, then posts the user id to the promotion-detail endpoint, with
 * InviteHistoryResponseHandler given this activity. The adapter reads the users list, which stays
 * null until something else fills it. The static date formats turn server timestamps with
 * fractional seconds into a short month/day hour:minute form.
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
import com.dalranix.jifen520.model.InvitedUser;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.List;

public class InviteHistoryActivity extends BaseActivity {
	public static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
	public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd HH:mm");

	ProgressBar progressBar;

	TextView actionView;

	private ListView listView;

	List<InvitedUser> users;

	LayoutInflater inflater;

	InviteHistoryAdapter adapter;

	void bindViews() {
		listView = (ListView) findViewById(R.id.listView);
		
		titleText.setText(getString(R.string.promote_history));

		adapter = new InviteHistoryAdapter(this);
		listView.setAdapter(adapter);

		actionView = (TextView) findViewById(R.id.actionView);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		// The listener gets this activity, so it can call back into its package-visible methods.
		actionView.setOnClickListener(new InviteHistoryClickListener(this));
	}

	void reload() {
	}

	void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	void loadHistory() {
		RequestParams params = new RequestParams();
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("version", "1");

		// The response handler gets this activity, so it can set users and hide the progress bar.
		HttpHelper.post("http://stats.points-app.example/UserAPI.asmx/getPromoteUserDetail", params,
				new InviteHistoryResponseHandler(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.av_invite_history);
		inflater = this.getLayoutInflater();

		initViews();

		bindViews();

		loadHistory();
	}

}
