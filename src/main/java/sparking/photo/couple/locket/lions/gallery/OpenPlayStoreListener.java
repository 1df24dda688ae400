/*
 * Dialog button handler that opens the store page of the app at a fixed position in
 * parent.adapter.items.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenPlayStoreListener implements DialogInterface.OnClickListener
{
    final PlayStoreClickListener parent;
    /**
     * Index into parent.adapter.items, fixed when the dialog was built.
     */
    private final int position;

    OpenPlayStoreListener(final PlayStoreClickListener parent, final int position)
    {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The Play Store app where there is one, its web page otherwise.
        String id = parent.adapter.items.get(position).getPackageName();
        try
        {
            parent.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        }
        catch (android.content.ActivityNotFoundException e)
        {
            parent.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
