/*
 * Handles a click by starting MyCreation from Select_Activity, then calling loadInterstitial on
 * that same activity after the start request.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.view.View;

class CreationButtonListener
    implements android.view.View.OnClickListener
{

    final Select_Activity activity;

    CreationButtonListener(Select_Activity select_activity)
    {
        activity = select_activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, MyCreation.class));
        activity.loadInterstitial();
    }
}
