package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

class DismissListener
    implements android.content.DialogInterface.OnClickListener
{

    final PlayStoreClickListener parent;

    DismissListener(PlayStoreClickListener playstoreclicklistener)
    {
        parent = playstoreclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // This only closes the dialog. Nothing is opened.
        dialoginterface.dismiss();
    }
}
