package com.dalranix.jifen520.activity;

import com.dalranix.jifen520.base.BaseActivity;

public class SensorLotteryActivity extends BaseActivity {
}
