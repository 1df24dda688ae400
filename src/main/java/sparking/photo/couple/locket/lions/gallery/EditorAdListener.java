/*
 * Ad callbacks for the editor's interstitial, bound to one Set_Image_Activity.
 */
package sparking.photo.couple.locket.lions.gallery;

/**
 * Only onAdLoaded acts, requesting another interstitial; onAdClosed and onAdFailedToLoad do
 * nothing.
 */
class EditorAdListener extends com.google.android.gms.ads.AdListener
{
    final Set_Image_Activity activity;

    EditorAdListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
    }

    @Override
    public void onAdFailedToLoad(int code)
    {
    }

    @Override
    public void onAdLoaded()
    {
        // A failed load calls nothing here, so it ends the series of requests this callback
        // starts.
        activity.loadAd();
    }

}
