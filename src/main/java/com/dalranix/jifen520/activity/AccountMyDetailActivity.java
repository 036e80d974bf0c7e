/*
 * Shows the signed-in user's income statistics: total and per-day figures for earned points,
 * deposits, promotions, activated promotions and promotion points. onCreate binds the ten text
 * views, then posts a statistics request for the user id held in the shared UserInfo. The request
 * is answered through AccountMyDetailResponseHandler, which is given this activity. fillViews
 * copies whatever userDetail holds into the views. fillViews needs bindViews to have run first,
 * because it writes to the bound views without checking them.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.UserDetail;
import com.dalranix.jifen520.model.UserInfo;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

public class AccountMyDetailActivity extends BaseActivity {
	private LayoutInflater inflater;
	/**
	 * Starts as an empty object, so fillViews shows its default values until a response replaces
	 * it. It is package-visible so other classes in this package can set it.
	 */
	UserDetail userDetail = new UserDetail();

	private TextView earnPointsView;
	private TextView dayEarnPointsView;
	private TextView depositPointsView;
	private TextView dayDepositPointsView;
	private TextView promotesView;
	private TextView dayPromotesView;
	private TextView activatedPromotesView;
	private TextView dayActivatedPromotesView;
	private TextView totalPromotePointsView;
	private TextView dayTotalPromotePointsView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.av_account_mydetail);

		// Stored but not read anywhere in this class.
		inflater = this.getLayoutInflater();

		initViews();
		bindViews();

		// titleText is only used after initViews(), which comes from BaseActivity.
		titleText.setText(getString(R.string.account_income));

		// The request starts only after the views are bound, so a quick answer can already fill
		// them.
		loadStatistics();
	}

	private void bindViews() {
		earnPointsView = (TextView) this.findViewById(R.id.earnPointsView);
		dayEarnPointsView = (TextView) this.findViewById(R.id.dayEarnPointsView);
		depositPointsView = (TextView) this.findViewById(R.id.depositPointsView);
		dayDepositPointsView = (TextView) this.findViewById(R.id.dayDepositPointsView);
		promotesView = (TextView) this.findViewById(R.id.promotesView);
		dayPromotesView = (TextView) this.findViewById(R.id.dayPromotesView);
		activatedPromotesView = (TextView) this.findViewById(R.id.activatedPromotesView);
		dayActivatedPromotesView = (TextView) this.findViewById(R.id.dayActivatedPromotesView);
		totalPromotePointsView = (TextView) this.findViewById(R.id.totalPromotePointsView);
		dayTotalPromotePointsView = (TextView) this.findViewById(R.id.dayTotalPromotePointsView);

	}

	private void loadStatistics() {
		RequestParams params = new RequestParams();
		// The user id comes from the process-wide UserInfo singleton, so a user must be set before
		// this screen opens.
		params.put("userId", UserInfo.getInstance().getUserId());
		params.put("version", "1");

		HttpHelper.post("http://stats.points-app.example/UserAPI.asmx/getUserStatistics", params, new AccountMyDetailResponseHandler(this));

	}

	/**
	 * Package-visible so other classes in this package can refresh the screen once userDetail is
	 * set. If userDetail is null the views keep their current text.
	 */
	final void fillViews() {
		if (userDetail != null) {
			// Concatenating with "" turns each value into its text form before it is shown.
			earnPointsView.setText("" + userDetail.getEarnPoints());
			dayEarnPointsView.setText("" + userDetail.getDayEarnPoints());
			depositPointsView.setText("" + userDetail.getDepositPoints());
			dayDepositPointsView.setText("" + userDetail.getDayDepositPoints());
			promotesView.setText("" + userDetail.getPromotes());
			dayPromotesView.setText("" + userDetail.getDayPromotes());
			activatedPromotesView.setText("" + userDetail.getActivatedPromotes());
			dayActivatedPromotesView.setText("" + userDetail.getDayActivatedPromotes());
			totalPromotePointsView.setText("" + userDetail.getTotalPromotePoints());
			dayTotalPromotePointsView.setText("" + userDetail.getDayTotalPromotePoints());
		}
	}
}
