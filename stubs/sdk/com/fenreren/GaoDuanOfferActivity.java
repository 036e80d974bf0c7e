/* Stand-in for the Dianjoy SDK's offer-wall activity, which the app subclasses: a plain screen. */
package com.fenreren;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class GaoDuanOfferActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("点乐积分墙");
        setContentView(text);
    }
}
