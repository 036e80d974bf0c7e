/* Stand-in for the Dianjoy SDK's helper service, which the app subclasses: it binds nothing. */
package com.fenreren;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GaoDuanOfferHelpService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
