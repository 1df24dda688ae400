// Stand-in for AdMob's AdListener (Google Mobile Ads SDK), which is not rebuilt here: the
// callbacks the app's listeners override. The stand-in InterstitialAd never loads an ad, so only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
