package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

class DismissListener2 implements DialogInterface.OnClickListener

{
    final StickerItemClickListener parent;

    DismissListener2(final StickerItemClickListener parent)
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
