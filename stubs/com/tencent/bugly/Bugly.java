// Stand-in for Tencent Bugly's entry point (com.tencent.bugly.Bugly), written from this app's
// calls; Bugly's cloud service can't be had here, so this is a plain local one: init keeps the
// application context, which the upgrade part (beta.Beta) uses to download and install.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {

    public static Context applicationContext;

    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
        if (isDebug) Log.d("Bugly", "init " + appId);
    }
}
