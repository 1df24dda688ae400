/*
 * Click handler that calls rotate(-1) on the photo view at the static
 * Set_Image_Activity.selectedIndex. An index outside photoViews matches no entry, so nothing
 * rotates.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

class RotateLeftListener implements android.view.View.OnClickListener
{
    final Set_Image_Activity activity;

    RotateLeftListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        for (int i = 0; i < activity.photoViews.size(); i++)
        {
            if (Set_Image_Activity.selectedIndex == i)
            {
                activity.photoViews.get(i).rotate(-1);
            }
        }
    }
}
