/*
 * Shows one of three ranking boards, chosen by the "TITLE" intent extra. The value sets the
 * titles, which columns are visible and the toggle label. loadRanking serves the ranking from
 * DiskCache under a key built from the URL and the board type. When nothing is cached it posts a
 * request whose handler receives the key. The "previous" flag switches to the yesterday endpoint
 * and to a longer cache model. The adapter is created in bindViews and loadRanking notifies it, so
 * bindViews must run before loadRanking.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.RankingEntry;
import com.dalranix.jifen520.utils.CacheModel;
import com.dalranix.jifen520.utils.DiskCache;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONArray;

public class BillBoardActivity extends BaseActivity {
	/**
	 * Date patterns for turning server timestamps with fractional seconds into a short month/day
	 * hour:minute form.
	 */
	public static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
	public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd HH:mm");
	/**
	 * Read from the "TITLE" extra: 1, 2 and 3 select a board, and 0 is used when the extra is
	 * missing. Any other value leaves the header and columns as the layout sets them.
	 */
	int boardType = 0;

	boolean showsPrevious = false;

	private ListView listView;

	TextView toggleView;

	List<RankingEntry> rankingList;

	BillBoardAdapter adapter;

	LayoutInflater inflater;

	TextView headerView;
	private TextView firstColumnView;
	private TextView secondColumnView;
	private View columnDividerView;

	void bindViews() {
		headerView = (TextView) this.findViewById(R.id.headTitleView);
		firstColumnView = (TextView) this.findViewById(R.id.firstColumnView);
		secondColumnView = (TextView) this.findViewById(R.id.secondColumnView);
		columnDividerView = this.findViewById(R.id.columnDividerView);

		listView = (ListView) findViewById(R.id.listView);
		toggleView = (TextView) findViewById(R.id.actionView);
		toggleView.setVisibility(View.VISIBLE);
		// Default toggle label. Board 3 replaces it further down.
		toggleView.setText(this.getResources().getString(R.string.billboard_yesterday));

		// Board 1 hides the first column and its divider, leaving a single points column.
		if (boardType == 1) {
			headerView.setText(this.getString(R.string.billboard_popular));
			titleText.setText(this.getString(R.string.activity_popular));
			firstColumnView.setVisibility(View.GONE);
			columnDividerView.setVisibility(View.GONE);
			secondColumnView.setText("赚取积分");
		}

		// Board 2 shows both columns and keeps the layout's second-column text.
		if (boardType == 2) {
			headerView.setText(this.getString(R.string.billboard_rich));
			titleText.setText(this.getString(R.string.activity_rich));
			firstColumnView.setVisibility(View.VISIBLE);
			columnDividerView.setVisibility(View.VISIBLE);
		}

		if (boardType == 3) {
			headerView.setText(this.getString(R.string.billboard_promote));
			titleText.setText(this.getString(R.string.activity_promoter));
			firstColumnView.setVisibility(View.GONE);
			columnDividerView.setVisibility(View.GONE);
			secondColumnView.setText("提成积分");
			toggleView.setText(this.getResources().getString(R.string.billboard_week));

		}

		adapter = new BillBoardAdapter(this);
		listView.setAdapter(adapter);

		toggleView.setOnClickListener(new BillBoardToggleListener(this));
	}

	// reads the ranking from the disk cache, or requests it when the cache has none
	void loadRanking(boolean previous) {
		String url = "http://stats.points-app.example/UserAPI.asmx/getBillBoard";
		// The previous period has its own endpoint, so the URL also decides the cache key.
		if (previous)
			url = "http://stats.points-app.example/UserAPI.asmx/getBillBoard_Yesterday";

		// Appending the type keeps each board and each period apart; for example, board 3's
		// previous ranking is stored under the yesterday URL followed by "3".
		String key = url + boardType;
		CacheModel cacheModel = CacheModel.CONFIG_CACHE_MODEL_SHORT;
		// Current rankings use the short cache model. Previous rankings use the week model for
		// board 3 and the day model for the other boards, matching board 3's week toggle label.
		if (previous)
			if (boardType == 3) {
				cacheModel = CacheModel.CONFIG_CACHE_WEEK;
			} else {
				cacheModel = CacheModel.CONFIG_CACHE_DAY;
			}

		String data = DiskCache.get(key, cacheModel);
		// A cached string that fails to parse is removed, so the next load asks the server. The
		// list is cleared and the adapter is told to redraw.
		if (data != null) {
			try {
				rankingList = RankingEntry.parseList(new JSONArray(data));
				adapter.notifyDataSetChanged();
			} catch (Exception e) {
				DiskCache.remove(key);
				rankingList = null;
				adapter.notifyDataSetChanged();
			}
		} else {
			RequestParams params = new RequestParams();
			params.put("version", "1");
			params.put("type", boardType + "");
			// The handler receives the same key that the cache lookup used.
			HttpHelper.post(url, params, new BillBoardResponseHandler(this, key));
		}
	}

	void reload() {
	}

	void hideProgress() {
		findViewById(R.id.progressBar).setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.av_billboard);
		inflater = this.getLayoutInflater();

		// Must be read before bindViews, which branches on it.
		boardType = this.getIntent().getIntExtra("TITLE", 0);

		initViews();

		bindViews();

		loadRanking(false);
	}
}
