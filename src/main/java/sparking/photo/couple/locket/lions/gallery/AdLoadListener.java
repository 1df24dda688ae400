/*
 * Only the load-failure callback is overridden: it clears the activity's adLoaded flag, and every
 * other ad event keeps the base AdListener behaviour.
 */
package sparking.photo.couple.locket.lions.gallery;

/**
 * A splash interstitial that failed to load is not waited for or shown.
 */
class AdLoadListener extends com.google.android.gms.ads.AdListener
{
    final SplashActivity activity;

    AdLoadListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        activity.adLoaded = false;
    }
}
