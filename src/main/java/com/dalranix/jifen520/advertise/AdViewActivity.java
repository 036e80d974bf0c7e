package com.dalranix.jifen520.advertise;

import com.dalranix.jifen520.base.BaseActivity;

public class AdViewActivity extends BaseActivity {
}
