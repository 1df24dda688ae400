package sparking.photo.couple.locket.lions.gallery;

/**
 * Only c() acts, asking the sticker screen to request another interstitial; a() and onAdFailedToLoad do
 * nothing.
 */
class InterstitialAdListener2 extends com.google.android.gms.ads.AdListener
{
    final Select_Sticker_Activity activity;

    InterstitialAdListener2(final Select_Sticker_Activity activity)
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
        activity.requestNewInterstitial();
    }
}
