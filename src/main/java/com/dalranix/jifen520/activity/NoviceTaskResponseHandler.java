package com.dalranix.jifen520.activity;

import com.a.a.a.i;
import com.dalranix.jifen520.model.NoviceTask;

import org.json.JSONObject;

class NoviceTaskResponseHandler extends i {
    final NoviceTaskActivity activity;

    NoviceTaskResponseHandler( NoviceTaskActivity novicetaskactivity )
    {
        activity = novicetaskactivity;
    }

    @Override
    public void a( int i, JSONObject jsonobject )
    {
        if( i == 200 )
        {
            NoviceTask.getInstance().updateFromJson(jsonobject);
            activity.showTasks();
        }
    }

    /**
     * Does nothing, so the flags saved last time stay shown.
     */
    @Override
    public void a( Throwable throwable, JSONObject jsonobject )
    {
    }
}
