/*
 * Shows the bundled policy page in a WebView and, in the same onCreate, starts one interstitial
 * request whose events go to PolicyAdListener; nothing here waits for the ad or shows it.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the policy page shipped in assets.
 */
public class Activity_Policy extends Activity {
    static final String POLICY_URL = "file:///android_asset/policy.html";

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ((WebView) findViewById(R.id.webView)).loadUrl(POLICY_URL);
        // The listener is attached before loadAd, so every callback for this request reaches
        // PolicyAdListener.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        interstitialAd.setAdListener(new PolicyAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
