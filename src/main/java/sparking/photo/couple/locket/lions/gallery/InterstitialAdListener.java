package sparking.photo.couple.locket.lions.gallery;

/**
 * Keeps a reference to its Select_Activity for as long as the ad holds this listener.
 */
class InterstitialAdListener extends com.google.android.gms.ads.AdListener
{

    final Select_Activity activity;

    InterstitialAdListener(Select_Activity select_activity)
    {
        activity = select_activity;
    }

    @Override
    public void onAdClosed()
    {
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
    }

    /**
     * Every onAdLoaded shows the interstitial. A failed load does nothing, so it brings neither an
     * ad nor a retry.
     */
    @Override
    public void onAdLoaded()
    {
        activity.showInterstitial();
    }
}
