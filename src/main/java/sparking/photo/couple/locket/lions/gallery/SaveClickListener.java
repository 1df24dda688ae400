/*
 * Click handler that turns off edit mode on the selected sticker and text, captures
 * frameContainer, and starts ImageSaveTask with shouldShare false.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

class SaveClickListener implements android.view.View.OnClickListener
{
    final Set_Image_Activity activity;

    SaveClickListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Edit mode is cleared before the capture so that the bitmap reflects the views with
        // editing turned off. Either selection may be null and is then skipped.
        if (Set_Image_Activity.selectedSticker != null)
        {
            Set_Image_Activity.selectedSticker.setInEdit(false);
        }
        if (Set_Image_Activity.selectedText != null)
        {
            Set_Image_Activity.selectedText.setInEdit(false);
        }
        // The bitmap is taken from frameContainer now, on the UI thread, before the task starts.
        new ImageSaveTask(activity, Set_Image_Activity.captureView(
                activity.frameContainer), false).execute();
    }
}
