/*
 * Acts as the No button of the Play Store dialog built in PlayStoreClickListener: any click just
 * dismisses the dialog, whatever button index arrives.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

class DismissListener
    implements android.content.DialogInterface.OnClickListener
{

    final PlayStoreClickListener parent;

    DismissListener(PlayStoreClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
