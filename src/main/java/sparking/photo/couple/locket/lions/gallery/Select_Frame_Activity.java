/*
 * Fills a grid with 100 thumbnail names for ThumbFrameAdapter and sends taps to
 * FrameItemClickListener. The interstitial is built only when loadInterstitial is called, with
 * events going to FrameAdListener; showInterstitial does nothing before that or while the ad is
 * still loading.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import sparking.photo.couple.locket.lions.gallery.adapter.ThumbFrameAdapter;

/**
 * Grid of the 100 frames; position i opens the editor with frame i + 1.
 */
public class Select_Frame_Activity extends Activity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_frame);
        // Names follow position: index 0 gives t1_0.jpg and index 99 gives t1_99.jpg.
        String[] thumbs = new String[100];
        for (int i = 0; i < thumbs.length; i++) {
            thumbs[i] = "t1_" + i + ".jpg";
        }
        GridView grid = (GridView) findViewById(R.id.gridView);
        grid.setAdapter(new ThumbFrameAdapter(this, thumbs));
        grid.setOnItemClickListener(new FrameItemClickListener(this));
    }

    void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        interstitialAd.setAdListener(new FrameAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * The editor hands on 4000 when the share screen's home control was used: close this screen
     * too, so that the main menu shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 4000 for request 2000 closes the screen; any other code, such as 2000 from
        // back_to_frames or a cancel, leaves the grid showing.
        if (requestCode == 2000 && resultCode == 4000) {
            finish();
        }
    }
}
