/*
 * Shows an ad view in a full-screen white container taken from the astore layout, and keeps the
 * view in step with the activity lifecycle. onCreate builds the view and attaches a listener that
 * displays it once an ad has arrived. onPause, onResume and onDestroy pass the matching lifecycle
 * calls on to the view.
 */
package com.dalranix.jifen520.sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import cn.immob.sdk.ImmobView;
import cn.immob.sdk.LMAdListener;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.base.BaseActivity;

public class LimeiActivity extends BaseActivity {
    // 将ImmobView IDContainer 声明为 Activity属性,执行onResume和OnPause；
    ImmobView adView;

    private LinearLayout container = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.astore);
        // adView is set here and never cleared, so onPause, onResume and onDestroy can call it
        // once onCreate has run.
        adView = new ImmobView(this, "");
        container = (LinearLayout) findViewById(R.id.ad_wall_container);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        adView.setLayoutParams(lp);
        container.addView(adView);
        container.setBackgroundColor(Color.WHITE);
        adView.setAdListener(new LMAdListener() {
            @Override
            public void onFailedToReceiveAd(ImmobView view, int errorCode) {

            }

            @Override
            public void onAdReceived(ImmobView view) {
                // display is called only from onAdReceived, not from onCreate, so nothing is shown
                // before loading has finished.
                if (adView != null) {
                    adView.display();
                } else {
                    Toast.makeText(LimeiActivity.this, "任务尚未加载成功，请稍后再试",
                            Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onDismissScreen(ImmobView view) {

            }

            @Override
            public void onLeaveApplication(ImmobView view) {

            }

            @Override
            public void onPresentScreen(ImmobView view) {

            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.onPause();
    }

    /**
     * onRestart, onStart and onStop only delegate to the superclass.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
