/*
 * A ProgressDialog whose message is set from R.string.loading when it is built; callers show and
 * dismiss it.
 */
package com.dalranix.jifen520.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.dalranix.jifen520.R;

/**
 * The "loading" spinner shown while a wall page loads.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.loading));
    }
}
