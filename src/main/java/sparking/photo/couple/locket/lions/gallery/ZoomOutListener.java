/*
 * Editor button handler that applies one zoom-out step to the photo slot last touched, found
 * through the static Set_Image_Activity.selectedIndex.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

class ZoomOutListener implements android.view.View.OnClickListener
{
    final Set_Image_Activity activity;

    ZoomOutListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Looks for the entry at the static selectedIndex and zooms it by -1; an index outside the
        // list changes nothing.
        for (int i = 0; i < activity.photoViews.size(); i++)
        {
            if (Set_Image_Activity.selectedIndex == i)
            {
                // For a ViewCustom the scale drops by 0.1 but never below MIN_SCALE: 0.15 becomes
                // 0.1, and a further step leaves it at 0.1.
                activity.photoViews.get(i).zoom(-1);
            }
        }
    }
}
