/*
 * Negative-button handler for the exit screen's open-app dialog, built by ExitAppClickListener,
 * which it keeps as parent.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

class ExitAppDismissListener implements DialogInterface.OnClickListener

{
    final ExitAppClickListener parent;

    ExitAppDismissListener(final ExitAppClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Closes the dialog without any other action.
        dialog.dismiss();
    }
}
