/*
 * Stand-in for the Dianjoy SDK's native wall, which the app subclasses: a plain list of the
 * wall's offers; tapping one opens its detail screen with the extras that screen reads.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class GaoDuanNativeActivity extends Activity {
    /** The wall's offers: name, version, size, description, tasks, money, icon URL, video URL. */
    static final String[][] OFFERS = {
            {"天气通", "2.1.0", "5.2M", "查看实时天气和一周预报。",
                    "[{\"name\":\"下载安装并打开\",\"step_rmb\":\"0.5\"},{\"name\":\"次日打开\",\"step_rmb\":\"0.2\"}]", "0.7",
                    "http://wall.dianjoy.example/icon/101.png", ""},
            {"记账本", "1.3.2", "3.8M", "简单好用的记账工具。",
                    "[{\"name\":\"下载安装并打开\",\"step_rmb\":\"0.4\"}]", "0.4",
                    "http://wall.dianjoy.example/icon/102.png", "http://wall.dianjoy.example/video/102.mp4"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final String[] offer : OFFERS) {
            Button row = new Button(this);
            row.setText(offer[0] + "  " + offer[5] + "元");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GaoDuanNativeActivity.this, GaoDuanNativeDetailActivity.class);
                    intent.putExtra("name", offer[0]);
                    intent.putExtra("ver", offer[1]);
                    intent.putExtra("size", offer[2]);
                    intent.putExtra("description", offer[3]);
                    intent.putExtra("tasks", offer[4]);
                    intent.putExtra("icon", offer[6]);
                    intent.putExtra("money", "元");
                    intent.putExtra("number", "1");
                    intent.putExtra("cate", "工具");
                    intent.putExtra("tips", "按任务步骤完成即可获得奖励");
                    intent.putExtra("thumbnail", "[]");
                    intent.putExtra("ad_video", offer[7]);
                    startActivity(intent);
                }
            });
            list.addView(row);
        }
        setContentView(list);
    }
}
