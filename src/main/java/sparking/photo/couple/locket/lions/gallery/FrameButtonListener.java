/*
 * On click, starts Select_Frame_Activity from Select_Activity, then calls loadInterstitial on the
 * same activity, so the ad load begins after the new screen is requested.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.view.View;

class FrameButtonListener
    implements android.view.View.OnClickListener
{

    final Select_Activity activity;

    FrameButtonListener(Select_Activity select_activity)
    {
        activity = select_activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, Select_Frame_Activity.class));
        activity.loadInterstitial();
    }
}
