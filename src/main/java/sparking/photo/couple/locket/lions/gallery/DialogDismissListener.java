/*
 * Dialog button handler that dismisses the AlertDialog given at construction, not the
 * DialogInterface passed to onClick, so it can close a dialog other than the one clicked.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener
{
    final Sparking_Back_Activity activity;
    private final AlertDialog dialog;

    DialogDismissListener(final Sparking_Back_Activity activity, final AlertDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        this.dialog.dismiss();
    }
}
