// Stand-in for AdMob's AdListener (Google Mobile Ads SDK), which is not rebuilt here: the
// callbacks the app's listeners override. The stand-in InterstitialAd never loads an ad, so only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
