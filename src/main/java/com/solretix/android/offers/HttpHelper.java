package com.solretix.android.offers;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;

class HttpHelper
{

    public static String post(Context ctx, String url, byte content[])
    {
        try {
        if(content == null)
            content = new byte[0];
        DefaultHttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setIntParameter("http.socket.timeout", timeoutMillis);
		String signedHost[] = SignedUrlResolver.resolve(ctx, url);
		final HttpPost requester = (signedHost != null) ? new HttpPost(signedHost[0]) : new HttpPost(url);
        ByteArrayEntity entity = new ByteArrayEntity(content);
        if (signedHost != null)
		{
		    requester.addHeader("X-Online-Host", signedHost[1]);
		}
		requester.addHeader("Content-Type", "text/html");
		requester.setEntity(entity);
	        HttpResponse httpResponse = null;
	        try {
				httpResponse = httpClient.execute(requester);
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
				{
					InputStream is = httpResponse.getEntity().getContent();
					ByteArrayOutputStream buffer = new ByteArrayOutputStream();
					int nRead;
					byte[] data = new byte[1024];
					while ((nRead = is.read(data)) != -1) {
						buffer.write(data, 0, nRead);
					}
					byte[] buff = buffer.toByteArray();
					buffer.close(); is.close();
					return ByteDecoder.decode(buff, Config.decodeKey);
				}
	        } finally {
				httpClient.getConnectionManager().shutdown();
	        }
        return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static int timeoutMillis = 30000;
    static int initialized = 1;
    static long startTime = 0L;

    static 
    {
        startTime = System.currentTimeMillis();
    }
}
