/*
 * Builds the interstitial in onCreate with StickerAdListener attached before the first request,
 * then counts the entries under the Sticker asset folder to size the grid. StickerAdapter maps
 * each position to a sticker file name; requestNewInterstitial and showInterstitial act on the one
 * ad built here.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * Grid of the stickers in assets Sticker/; item n shows Sticker/sticker_(n+1).png. The choice is
 * handed to the editor through StickerSelectListener.
 */
public class Select_Sticker_Activity extends Activity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sticker);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        interstitialAd.setAdListener(new StickerAdListener(this));
        requestNewInterstitial();
        int count;
        // The count covers every entry in Sticker/ whatever its name, while the adapter asks for
        // sticker_1.png up to sticker_<count>.png, so the folder has to hold just those files; if
        // listing fails the grid is empty.
        try {
            count = getAssets().list("Sticker").length;
        } catch (IOException e) {
            count = 0;
        }
        GridView grid = (GridView) findViewById(R.id.gridView1);
        grid.setAdapter(new StickerAdapter(count));
        grid.setOnItemClickListener(new StickerSelectListener(this));
    }

    void requestNewInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitial() {
        // interstitialAd is assigned in onCreate, so calls made after it find the field set; an ad
        // that is not ready is simply not shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private class StickerAdapter extends BaseAdapter {
        private final int count;

        StickerAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so the item-click listener gets the position as its
            // id argument.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is ignored, so each bind calls
            // loadAsset again.
            ImageView view = (ImageView) getLayoutInflater().inflate(R.layout.item_gridview, parent, false);
            view.setImageBitmap(Set_Image_Activity.loadAsset(Select_Sticker_Activity.this,
                    "Sticker/sticker_" + (position + 1) + ".png"));
            return view;
        }
    }
}
