/*
 * Offers deposit amounts for one payment type, given by the "accountType" intent extra. onCreate
 * resolves the PayType, titles the screen from it, attaches the adapter and then fills the amounts
 * list. Which amounts appear depends on the pay type. loadAmounts appends to the list without
 * clearing it, and only onCreate calls it.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.config.PayType;
import com.dalranix.jifen520.model.PointsAmount;

import java.util.ArrayList;
import java.util.List;

public class DepositAmountActivity extends BaseActivity {

	PayType payType;

	private ListView listView;

	private DepositAmountAdapter adapter;

	LayoutInflater inflater;

	List<PointsAmount> amounts = new ArrayList<PointsAmount>();

	// the offered amounts depend on the pay type
	private void loadAmounts() {
		PointsAmount amount1 = new PointsAmount(1, payType);
		PointsAmount amount10 = new PointsAmount(10, payType);
		PointsAmount amount20 = new PointsAmount(20, payType);
		PointsAmount amount30 = new PointsAmount(30, payType);
		PointsAmount amount50 = new PointsAmount(50, payType);
		PointsAmount amount100 = new PointsAmount(100, payType);
		PointsAmount amount500 = new PointsAmount(500, payType);

		// Traced through the checks below: QBI gets 1, 10, 20, 30 and 50. Alipay and Tenpay get
		// 10, 20, 30, 50, 100 and 500. Any other type gets 10 through 100.
		if (payType.getId() == PayType.QBI.getId())
			amounts.add(amount1);

		amounts.add(amount10);
		amounts.add(amount20);
		amounts.add(amount30);
		amounts.add(amount50);
		if (payType.getId() != PayType.QBI.getId())
			amounts.add(amount100);

		if (payType.getId() == PayType.Alipay.getId() || payType.getId() == PayType.Tenpay.getId())
			amounts.add(amount500);

		// The list is filled after the adapter is attached, so the adapter must be told about the
		// change.
		adapter.notifyDataSetChanged();
	}

	void bindViews() {
		listView = (ListView) findViewById(R.id.listView);

		adapter = new DepositAmountAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.av_deposit_amount);

		inflater = this.getLayoutInflater();

		// With no extra, id 1 is used. payType has to be set before the title and loadAmounts read
		// it.
		payType = PayType.fromId(this.getIntent().getIntExtra("accountType", 1));

		initViews();
		titleText.setText(getString(payType.getTitleRes()));

		bindViews();

		loadAmounts();
	}
}
