/*
 * Hands control from the splash activity it holds to Select_Activity, showing the interstitial
 * first when one is ready.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;

/**
 * Ends the splash: shows the interstitial where one has loaded, opens the main menu and closes
 * the splash.
 */
class SplashDelayRunnable implements Runnable
{
    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Both the activity's own flag and isLoaded() must hold; if either fails, the menu opens
        // without an ad.
        if (activity.adLoaded && activity.interstitialAd.isLoaded())
        {
            activity.interstitialAd.show();
        }
        activity.startActivity(new Intent(activity, Select_Activity.class));
        // Finishing after the start takes the splash off the back stack, so Back from the menu
        // does not return to it.
        activity.finish();
    }
}
