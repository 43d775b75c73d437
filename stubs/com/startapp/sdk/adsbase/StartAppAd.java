// Stand-in for the StartApp SDK (not served here): no interstitial ever loads, so showAd shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
