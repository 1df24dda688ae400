/*
 * On click, starts Activity_Policy from Select_Activity; unlike the frame and creation buttons, it
 * loads no interstitial.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.view.View;

class PolicyClickListener
    implements android.view.View.OnClickListener
{

    final Select_Activity activity;

    PolicyClickListener(Select_Activity select_activity)
    {
        activity = select_activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, Activity_Policy.class));
    }
}
