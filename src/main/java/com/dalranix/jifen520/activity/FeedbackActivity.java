/*
 * Web-page screen that adds nothing to BaseWebActivity; other screens extend it.
 */
package com.dalranix.jifen520.activity;

import com.dalranix.jifen520.base.BaseWebActivity;

public class FeedbackActivity extends BaseWebActivity {

}
