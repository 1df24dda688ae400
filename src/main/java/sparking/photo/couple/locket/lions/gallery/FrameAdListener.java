/*
 * Shows Select_Frame_Activity's interstitial as soon as an ad finishes loading; closing the ad or
 * failing to load it does nothing, so no retry follows.
 */
package sparking.photo.couple.locket.lions.gallery;

class FrameAdListener extends com.google.android.gms.ads.AdListener
{

    final Select_Frame_Activity activity;

    FrameAdListener(Select_Frame_Activity select_frame_activity)
    {
        activity = select_frame_activity;
    }

    @Override
    public void onAdClosed()
    {
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
    }

    @Override
    public void onAdLoaded()
    {
        activity.showInterstitial();
    }
}
