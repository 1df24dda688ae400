/*
 * Click handler that starts Select_Activity and finishes Sparking_Back_Activity, so Back from the
 * new screen does not return here.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.view.View;

class SelectActivityOpener implements android.view.View.OnClickListener
{
    final Sparking_Back_Activity activity;

    SelectActivityOpener(final Sparking_Back_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent i = new Intent(activity.getApplicationContext(), Select_Activity.class);
        activity.startActivity(i);

        activity.finish();
    }
}
