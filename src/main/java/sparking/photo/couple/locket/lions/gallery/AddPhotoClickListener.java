/*
 * Click listener for the editor's add-photo control, bound at construction to one
 * Set_Image_Activity whose pickImage does the work.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

class AddPhotoClickListener implements android.view.View.OnClickListener
{

    final Set_Image_Activity activity;

    AddPhotoClickListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // All handling lives in the activity; this only forwards the click.
        activity.pickImage();
    }
}
