/*
 * Finishes the Sparking_Back_Activity passed at construction on any click; the clicked view is not
 * consulted.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

class YesClickListener implements android.view.View.OnClickListener
{
    final Sparking_Back_Activity activity;

    YesClickListener(final Sparking_Back_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The main menu closed when the exit screen opened, so this closes the app.
        activity.finish();
    }
}
