/*
 * Dialog button handler that finishes the owning Set_Image_Activity, whichever button it is
 * attached to.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener
{
    final Set_Image_Activity activity;

    ExitDialogListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
