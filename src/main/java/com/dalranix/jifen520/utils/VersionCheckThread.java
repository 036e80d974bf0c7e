package com.dalranix.jifen520.utils;

import com.dalranix.jifen520.config.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class VersionCheckThread extends Thread {
	final UpdateManager owner;

	VersionCheckThread(UpdateManager updatemanager) {
		super();
		owner = updatemanager;
	}

    @Override
    public void run() {
        int currentVersionCode = owner.getCurrentVersionCode();
        try {
			URL url = new URL("http://www.appsite.example/soft/apk/version.xml");
			HttpURLConnection httpurlconnection = (HttpURLConnection) url.openConnection();
			httpurlconnection.setConnectTimeout(5000);
			InputStream inputstream = httpurlconnection.getInputStream();
			VersionParser versionparser;
			try {
				versionparser = new VersionParser();
				owner.updateInfo = versionparser.parse(inputstream);
			} catch (Exception e) {
				e.printStackTrace();
			}
			inputstream.close();
			httpurlconnection.disconnect();
		} catch(MalformedURLException malformedurlexception) {
			malformedurlexception.printStackTrace();
		}catch(IOException ioexception){
			ioexception.printStackTrace();
		} catch(Exception exception1) {
			exception1.printStackTrace();
		}
        if(owner.updateInfo != null) {
        	try {
        		int remoteVersionCode = Integer.valueOf((String)owner.updateInfo.get("version")).intValue();
        		owner.isForce = Integer.valueOf((String)owner.updateInfo.get("IsForce")).intValue() == 1;
        		AppConfig.debug = Integer.valueOf((String)owner.updateInfo.get("IsCheckFake")).intValue() == 1;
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
