/*
 * Keeps a local points balance and a currency name in a SharedPreferences file. The file name,
 * keys and values all pass through NameEncryptor with the package name. addPoints and subPoints
 * read the balance, check the new total and write it through persistPoints, which notifies the
 * listener. Every method that touches the store is synchronized on the single instance, so a read
 * and its write cannot interleave with another change.
 */
package elmelin.yisou.currency;

import android.content.Context;
import android.content.SharedPreferences;

import elmelin.yisou.util.Logger;
import elmelin.yisou.util.NameEncryptor;

public class PointsManager {
	private static PointsManager instance;
	private PointsChangeListener listener;
	private Context context;

	/**
	 * Only the application context is kept, so the singleton holds no activity.
	 */
	private PointsManager(Context context) {
		if (context == null) {
			throw new NullPointerException("Context must not be null");
		} else {
			this.context = context.getApplicationContext();
		}
	}

	public static synchronized PointsManager getInstance(Context context) {
		// Only the first context is used; later calls return the same instance.
		if (instance == null) {
			instance = new PointsManager(context);
		}
		return instance;
	}

	public void setListener(PointsChangeListener listener) {
		this.listener = listener;
	}

	public synchronized boolean addPoints(int points) {
		boolean result = false;
		// Negative amounts are refused; subtraction goes through subPoints.
		if (points < 0) {
			Logger.e("PointsManager", "[addPoints] - points negative: " + points);
		} else {
			int sum = getPoints() + points;
			// Int addition wraps to a negative value on overflow, so a negative sum means
			// overflow; for example, 2147483600 plus 100 wraps below zero and nothing is written.
			if (sum < 0) {
				Logger.e("PointsManager", "[addPoints] - points overflow: " + points);
			} else {
				result = persistPoints(sum);
			}
		}
		return result;
	}

	public synchronized boolean subPoints(int points) {
		boolean result = false;
		if (points < 0) {
			Logger.e("PointsManager", "[subPoints] - points negative: " + points);
		} else {
			int sum = getPoints() - points;
			// The balance may reach zero but not go below it; for example, 30 minus 50 is refused
			// and the balance stays 30.
			if (sum < 0) {
				Logger.e("PointsManager", "[subPoints] - points not enough: " + points);
			} else {
				result = persistPoints(sum);
			}
		}
		return result;
	}

	protected synchronized boolean persistPoints(int points) {
		boolean result = false;
		try {
			// The names and the value are encrypted with the package name, so getPoints must
			// decrypt with the same package name.
			String spName = NameEncryptor.encrypt(context.getPackageName(), "points");
			SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(NameEncryptor.encrypt(context.getPackageName(), "point"), NameEncryptor.encrypt(
					context.getPackageName(), Integer.toString(points)));
			// commit writes synchronously, before the listener hears of the change.
			editor.commit();
			if (listener != null) {
				// The listener runs on the caller's thread while this instance's lock is held.
				listener.onPointsChanged(points);
			}
			result = true;
		} catch (Exception e) {
			Logger.e("PointsManager", "persist point error", e);
		}
		return result;
	}

	public void clearListener() {
		this.listener = null;
	}

	public synchronized int getPoints() {
		// A missing entry, or any read, decrypt or parse error, gives 0.
		int value = 0;
		try {
			String spName = NameEncryptor.encrypt(context.getPackageName(), "points");
			SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
			String valueInStore = sp.getString(NameEncryptor.encrypt(context.getPackageName(), "point"), null);
			if (valueInStore != null) {
				valueInStore = NameEncryptor.decrypt(context.getPackageName(), valueInStore);
				value = Integer.parseInt(valueInStore);
			}
		} catch (Exception e) {
			Logger.e("PointsManager", "getPoints error", e);
		}
		return value;
	}

	public synchronized String getCurrencyName() {
		// This default is returned when no name is stored or reading fails.
		String value = "积分";
		try {
			String spName = NameEncryptor.encrypt(context.getPackageName(), "points");
			SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
			String valueInStore = sp.getString(NameEncryptor.encrypt(context.getPackageName(), "unit"), null);
			if (valueInStore != null) {
				value = NameEncryptor.decrypt(context.getPackageName(), valueInStore);
			}
		} catch (Exception e) {
			Logger.e("PointsManager", "getCurrencyName error", e);
		}
		return value;
	}

	public synchronized boolean setCurrencyName(String currencyName) {
		boolean result = false;
		try {
			String spName = NameEncryptor.encrypt(context.getPackageName(), "points");
			SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			// Stored under the "unit" key that getCurrencyName reads; the listener is not
			// notified.
			editor.putString(NameEncryptor.encrypt(context.getPackageName(), "unit"), NameEncryptor.encrypt(context.getPackageName(), currencyName));
			editor.commit();
			result = true;
		} catch (Exception e) {
			Logger.e("PointsManager", "setCurrencyName error", e);
		}
		return result;
	}
}
