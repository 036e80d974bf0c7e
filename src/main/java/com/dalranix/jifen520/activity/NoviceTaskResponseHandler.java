package com.dalranix.jifen520.activity;

import com.a.a.a.i;
import com.dalranix.jifen520.model.NoviceTask;

import org.json.JSONObject;

class NoviceTaskResponseHandler extends i {
    final NoviceTaskActivity activity;

    NoviceTaskResponseHandler( NoviceTaskActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void a( int statusCode, JSONObject response )
    {
        if( statusCode == 200 )
        {
            NoviceTask.getInstance().updateFromJson(response);
            activity.showTasks();
        }
    }

    /**
     * Does nothing, so the flags saved last time stay shown.
     */
    @Override
    public void a( Throwable error, JSONObject response )
    {
    }
}
