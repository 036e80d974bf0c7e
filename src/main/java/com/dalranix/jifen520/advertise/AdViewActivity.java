/*
 * Fills the ad page from the Advertisement passed as the "advertise" extra and links the view
 * button to the ad class chosen by the ad's code. That class is created by reflection and given
 * the advertisement, this activity and the button. Each press of the button starts a new showing.
 */
package com.dalranix.jifen520.advertise;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;
import com.dalranix.jifen520.model.Advertisement;

/**
 * One ad's page: its name, description and terms, and a button that shows the ad through the
 * AdBase subclass in advertise.ads named by the ad's code.
 */
public class AdViewActivity extends BaseActivity {
    Advertisement advertise;
    AdBase ad;
    Button viewButton;

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advertise_view);
        initViews();

        // The extra must be present; the lines below read its fields directly.
        advertise = (Advertisement) getIntent().getSerializableExtra("advertise");
        titleText.setText(getString(R.string.activity_advertise));
        setText(R.id.tv_Name, advertise.name);
        setText(R.id.tv_ad_desc, advertise.description);
        setText(R.id.tv_view_time, getString(R.string.ad_view_time, advertise.viewTime));
        setText(R.id.tv_view_point, getString(R.string.ad_view_point, advertise.viewPoint));
        setText(R.id.tv_view_interval, getString(R.string.ad_view_interval, advertise.viewInterval));
        setText(R.id.tv_view_limition, getString(R.string.ad_view_limit, advertise.viewAmountLimitDaily));
        setText(R.id.tv_view_amount, getString(R.string.ad_view_amount, advertise.viewAmount));
        setText(R.id.tv_click, getString(advertise.isClickAd ? R.string.ad_click_required
                : R.string.ad_click_not_required));

        viewButton = (Button) findViewById(R.id.btn_view);
        try {
            // The class name is the package prefix plus the code. The class needs a public
            // no-argument constructor and must extend AdBase; a missing class or a failed cast
            // lands in the catch.
            ad = (AdBase) Class.forName("com.dalranix.jifen520.advertise.ads." + advertise.code)
                    .newInstance();
        } catch (Exception e) {
            Log.e("AdViewActivity", "no ad for code " + advertise.code, e);
            // With no ad class the button is disabled and no listener is set, so the page only
            // shows text.
            viewButton.setEnabled(false);
            return;
        }
        // advertise is set before init, so it is in place before any show and before onAdClosed
        // reads it.
        ad.advertise = advertise;
        ad.init(this, viewButton);
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.show();
            }
        });
    }
}
