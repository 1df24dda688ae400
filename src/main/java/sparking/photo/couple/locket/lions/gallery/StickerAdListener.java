/*
 * Google Mobile Ads callback bound to one sticker screen; the only state it touches is that
 * screen, through requestNewInterstitial().
 */
package sparking.photo.couple.locket.lions.gallery;

/**
 * Only onAdLoaded acts, asking the sticker screen to request another interstitial; onAdClosed and
 * onAdFailedToLoad do nothing.
 */
class StickerAdListener extends com.google.android.gms.ads.AdListener
{
    final Select_Sticker_Activity activity;

    StickerAdListener(final Select_Sticker_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
    }

    /**
     * The failure code is dropped, so a failed load leads to no retry from this listener.
     */
    @Override
    public void onAdFailedToLoad(int code)
    {
    }

    @Override
    public void onAdLoaded()
    {
        activity.requestNewInterstitial();
    }
}
