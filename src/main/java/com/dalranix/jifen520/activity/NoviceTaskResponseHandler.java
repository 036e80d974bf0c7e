/*
 * Reply handler for the novice-task request: a 200 reply updates the shared NoviceTask and redraws
 * the activity.
 */
package com.dalranix.jifen520.activity;

import com.dalranix.jifen520.model.NoviceTask;
import com.dalranix.jifen520.utils.JsonReplyHandler;

import org.json.JSONObject;

class NoviceTaskResponseHandler extends JsonReplyHandler {
    final NoviceTaskActivity activity;

    NoviceTaskResponseHandler( NoviceTaskActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess( int statusCode, JSONObject response )
    {
        // Other status codes are ignored like failures, so the current flags stay on screen.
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
    public void onFailure( Throwable error, JSONObject response )
    {
    }
}
