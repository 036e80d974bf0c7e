/* Stand-in for the Dianjoy SDK's icon cache: where an offer's icon is kept, named by its id. */
package com.fenreren;

import android.content.Context;

public class IconCacheHelper {

    public static String getIconPath(Context context, String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return context.getCacheDir() + "/icons/" + (dot > 0 ? name.substring(0, dot) : name) + ".jpg";
    }
}
