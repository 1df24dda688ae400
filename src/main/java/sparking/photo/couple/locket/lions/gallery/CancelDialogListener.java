/*
 * Dialog button handler that dismisses the dialog it was pressed in and does nothing else.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
    final PlayStoreButtonListener parent;

    CancelDialogListener(final PlayStoreButtonListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
