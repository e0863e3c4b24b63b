// Stand-in for the StartApp ad SDK, which no registry here serves: no network and no ad, one log line a call.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i("StartAppAd", "showAd");
    }

    public void onBackPressed() {
        Log.i("StartAppAd", "onBackPressed");
    }
}
