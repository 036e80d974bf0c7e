/*
 * Checks that 20 posts started back to back through HttpHelper all reach their success handler
 * when each request is held back by a random delay before sending. The delay is an interceptor
 * placed at the front of the client's chain. It is removed in finally; otherwise the client that
 * HttpHelper hands out would keep it for every later call.
 */
package com.dalranix.jifen520.utils;

import com.dalranix.jifen520.AppTestSupport;
import com.loopj.android.http.RequestParams;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest extends AppTestSupport {

    /** Holds each request up for a while before it is sent, as a busy machine does. */
    static class BusyMachine implements HttpRequestInterceptor {
        final Random random = new Random();

        @Override
        public void process(HttpRequest request, HttpContext context) {
            try {
                // nextInt(50) gives 0 to 49 ms, so the requests are sent in a shuffled order.
                Thread.sleep(random.nextInt(50));
            } catch (InterruptedException e) {
                // Sets the interrupt flag again, since sleep cleared it, so the thread running the
                // request still sees it.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void callsStartedTogetherAllGetTheirReplies() throws Exception {
        DefaultHttpClient client = (DefaultHttpClient) HttpHelper.getClient().getHttpClient();
        // Index 0 puts the delay ahead of every other interceptor.
        client.addRequestInterceptor(new BusyMachine(), 0);
        // Counted atomically because the handler may run on a thread other than the test's.
        final AtomicInteger replies = new AtomicInteger();
        try {
            for (int n = 0; n < 20; n++) {
                HttpHelper.post("http://userapi.app.example/UserAPI.asmx/getUserBalance", new RequestParams(), new JsonReplyHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        replies.incrementAndGet();
                    }
                });
            }
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Only successes count; a failed call adds nothing, so the count stays below
                    // 20.
                    return replies.get() == 20;
                }
            });
        } finally {
            client.removeRequestInterceptorByClass(BusyMachine.class);
        }
    }
}
