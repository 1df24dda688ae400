/*
 * Splash screen that requests a full-screen interstitial ad, attaches an AdLoadListener and posts
 * a SplashDelayRunnable to run after 10000 ms.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    InterstitialAd interstitialAd;
    boolean adLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_activity);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Set as soon as the request is issued, not when an ad arrives.
        adLoaded = true;
        interstitialAd.setAdListener(new AdLoadListener(this));
        // The Handler is created on the main thread, so the runnable runs there ten seconds later,
        // whether or not an ad loaded.
        new Handler().postDelayed(new SplashDelayRunnable(this), 10000);
    }
}
