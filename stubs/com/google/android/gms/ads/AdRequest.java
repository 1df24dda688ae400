// Stand-in for AdMob's AdRequest (Google Mobile Ads SDK): an empty request.
package com.google.android.gms.ads;

public final class AdRequest {
    /** No fill: what AdMob reports when it has no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
