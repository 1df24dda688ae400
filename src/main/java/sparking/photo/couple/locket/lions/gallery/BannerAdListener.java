package sparking.photo.couple.locket.lions.gallery;

/**
 * Only c() acts, requesting another interstitial; a() and onAdFailedToLoad do nothing.
 */
class BannerAdListener extends com.google.android.gms.ads.AdListener
{
    final Set_Image_Activity activity;

    BannerAdListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void onAdFailedToLoad(int code)
    {
    }

    @Override
    public void c()
    {
        activity.loadAd();
    }

}
