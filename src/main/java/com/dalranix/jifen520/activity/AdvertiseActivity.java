/*
 * Lists advertisements grouped into sections. The ads come from the app-wide App.recordList when
 * it already holds entries; otherwise they are requested from the server through
 * AdvertiseResponseHandler. refreshList groups the records by sequenceGroup, orders the groups by
 * key, and has one AdListBuilder render each group into listLayout. The group with the highest key
 * is marked as the last section.
 */
package com.dalranix.jifen520.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.adapter.AdListBuilder;
import com.dalranix.jifen520.base.App;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.Advertisement;
import com.dalranix.jifen520.utils.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AdvertiseActivity extends BaseActivity {

    ProgressBar progressBar;

    TextView actionView;

    private AdvertiseAdapter adapter;

    private LinearLayout listLayout;

    List<Advertisement> advertisements;

    LayoutInflater inflater;

    private void bindViews() {
        listLayout = (LinearLayout) findViewById(R.id.listLayout);

        titleText.setText(this.getString(R.string.activity_advertise));

        adapter = new AdvertiseAdapter(this);

        actionView = (TextView) findViewById(R.id.actionView);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        actionView.setOnClickListener(new AdvertiseClickListener(this));
    }

    final void loadAds() {
        RequestParams params = new RequestParams();
        params.put("version", "1");

        HttpHelper.post("http://ads.points-app.example/AdvertiseAPI.asmx/GetAds", params,
                new AdvertiseResponseHandler(this));
    }

    // groups the ads by sequence group and renders the groups in ascending order
    final void refreshList() {
        // Clearing first means calling this again rebuilds the list instead of appending a second
        // copy.
        listLayout.removeAllViews();
        // With no records the list is simply left empty.
        if (App.recordList == null)
            return;
        Map<Integer, List<Advertisement>> sectionMap = new HashMap<Integer, List<Advertisement>>();
        // Tracks the highest group so the matching section can be flagged as last. Because it
        // starts at 0, a list made only of negative groups flags no section.
        int maxSequence = 0;
        for (Advertisement record : App.recordList) {
            int sequenceGroup = record.sequenceGroup;
            maxSequence = Math.max(sequenceGroup, maxSequence);

            List<Advertisement> sectionRecords;

            // Adds the record to its group's list, keeping the order the records arrive in within
            // each group.
            if (sectionMap.containsKey(sequenceGroup))
                sectionRecords = sectionMap.get(sequenceGroup);
            else
                sectionRecords = new ArrayList<Advertisement>();

            sectionRecords.add(record);

            sectionMap.put(sequenceGroup, sectionRecords);
        }

        // The TreeMap copy walks the groups in ascending key order. For example, records in groups
        // 2, 0, 2, 1 render as sections 0, 1 and then 2, and section 2 holds both group-2 records
        // and is passed lastSection true.
        Map<Integer, List<Advertisement>> treeMap = new TreeMap<Integer, List<Advertisement>>(sectionMap);
        for (Map.Entry<Integer, List<Advertisement>> e : treeMap.entrySet()) {
            List<Advertisement> sectionRecords = e.getValue();

            AdListBuilder builder = new AdListBuilder(this, sectionRecords, maxSequence == e.getKey());
            builder.render(listLayout);
        }

    }

    void reload() {
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.av_advertise);

        inflater = this.getLayoutInflater();
        initViews();

        bindViews();

        // Cached records are shown straight away. A null or empty cache triggers a network load
        // instead.
        if (App.recordList != null && App.recordList.size() > 0) {
            refreshList();
        } else
            loadAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
