/*
 * Dialog handler that opens the store page of the app at a fixed list position, reaching a context
 * through parent.activity. It first tries the market: scheme, handled by an installed store app.
 * If that throws ActivityNotFoundException, it falls back to the web URL.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class PlayStoreOpenListener implements DialogInterface.OnClickListener
{
    final ExitAppClickListener parent;
    private final ArrayList<AppItem> items;
    private final int position;

    PlayStoreOpenListener(final ExitAppClickListener parent, final ArrayList<AppItem> items, final int position)
    {
        this.parent = parent;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
            // position is fixed at construction, so if items changes afterwards a different
            // package may open. An out-of-range position throws IndexOutOfBoundsException.
            this.parent.activity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.items.get(position).getPackageName())));
        }
        catch (android.content.ActivityNotFoundException e)
        {
            this.parent.activity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.items.get(this.position).getPackageName())));
            // The dialog is dismissed explicitly only on this fallback path.
            dialog.dismiss();
        }
    }
}
