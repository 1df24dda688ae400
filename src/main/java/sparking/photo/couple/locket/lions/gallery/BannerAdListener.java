package sparking.photo.couple.locket.lions.gallery;

/**
 * Only c() acts, requesting another interstitial; both a() overloads do nothing.
 */
class BannerAdListener extends com.google.android.gms.ads.a_2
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
    public void a(int code)
    {
    }

    @Override
    public void c()
    {
        activity.requestNewInterstitial();
    }

}
