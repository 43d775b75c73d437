// Stand-in for the AdMob SDK (not served here): the error type of AdListener.onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError {
}
