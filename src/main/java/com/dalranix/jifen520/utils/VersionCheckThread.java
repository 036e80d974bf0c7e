/*
 * Background thread that fetches the remote version file and parses it with VersionParser into the
 * owner's updateInfo. It copies settings from that map into the owner and AppConfig, and asks the
 * owner's handler to show the update prompt only when the remote version code is higher than the
 * installed one.
 */
package com.dalranix.jifen520.utils;

import com.dalranix.jifen520.config.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class VersionCheckThread extends Thread {
	final UpdateManager owner;

	VersionCheckThread(UpdateManager updateManager) {
		super();
		owner = updateManager;
	}

    @Override
    public void run() {
        // Read before the network call. It is -1 when the package lookup fails, which makes any
        // remote version look newer.
        int currentVersionCode = owner.getCurrentVersionCode();
        try {
			URL url = new URL("http://www.appsite.example/soft/apk/version.xml");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Only the connect phase has a 5-second limit; no read timeout is set, so reading the
			// stream can block.
			connection.setConnectTimeout(5000);
			InputStream in = connection.getInputStream();
			VersionParser parser;
			try {
				parser = new VersionParser();
				owner.updateInfo = parser.parse(in);
			} catch (Exception e) {
				e.printStackTrace();
			}
			in.close();
			connection.disconnect();
		} catch(MalformedURLException e) {
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		} catch(Exception e) {
			e.printStackTrace();
		}
        if(owner.updateInfo != null) {
        	try {
        		// A missing or non-numeric entry throws NumberFormatException and skips every
        		// assignment after it. For example, a version of "12" against an installed 11
        		// posts message 3.
        		int remoteVersionCode = Integer.valueOf(owner.updateInfo.get("version")).intValue();
        		owner.isForce = Integer.valueOf(owner.updateInfo.get("IsForce")).intValue() == 1;
        		AppConfig.debug = Integer.valueOf(owner.updateInfo.get("IsCheckFake")).intValue() == 1;
        		owner.description = (String.valueOf(owner.updateInfo.get("Description")));
        		AppConfig.appId=(String.valueOf(owner.updateInfo.get("APPKEY")));
        		if(remoteVersionCode > currentVersionCode)
        			owner.handler.sendEmptyMessage(3);
        	} catch (NumberFormatException e) {
        		e.printStackTrace();
        	}
        }
    }
}
