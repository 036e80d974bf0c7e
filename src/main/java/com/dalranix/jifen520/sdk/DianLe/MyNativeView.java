package com.dalranix.jifen520.sdk.DianLe;

import com.fenreren.GaoDuanNativeActivity;

//此为积分墙Activity。需集成Activity
public class MyNativeView extends GaoDuanNativeActivity {

}
