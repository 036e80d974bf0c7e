/*
 * Takes one location fix: it passes latitude and longitude to the owning DeviceInfo, stores a
 * combined string on DeviceInfo.instance, then unregisters itself from the owner's location
 * manager.
 */
package com.dalranix.jifen520;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationUpdateListener implements LocationListener{
	final DeviceInfo owner;
	
	public LocationUpdateListener(DeviceInfo instance) {
		owner = instance;
	}
	
	@Override
	public final void onLocationChanged(Location location) {
		if (location != null) {
			try {
				String latitude = String.valueOf(location.getLatitude());
				String longitude = String.valueOf(location.getLongitude());
				// The order differs between the two uses: updateLocation gets latitude first,
				// while the combined string puts longitude first. Latitude 31.2 and longitude
				// 121.5 become "121.5;31.2".
				owner.updateLocation(latitude, longitude);
				//融合经纬度
				DeviceInfo.instance.location = longitude + ";" + latitude;
				// Removing the listener after the first fix stops further updates until it is
				// registered again.
				owner.locationManager.removeUpdates(this);//移除已注册的监听
			} catch (Exception e) {}				
		}
	}

	@Override
	public final void onProviderDisabled(String provider) {}

	@Override
	public final void onProviderEnabled(String provider) {}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {}
}
