// Stand-in for AdMob's banner AdView (Google Mobile Ads SDK), which is not rebuilt here: an empty
// view that keeps its place in the layout. loadAd never loads a banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
