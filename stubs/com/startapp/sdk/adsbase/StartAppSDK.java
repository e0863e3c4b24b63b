// Stand-in for the StartApp ad SDK, which no registry here serves: no network and no ad, one log line a call.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    /**
     * returnAdsEnabled is ignored, while the SDK uses it to switch return ads on or off.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
