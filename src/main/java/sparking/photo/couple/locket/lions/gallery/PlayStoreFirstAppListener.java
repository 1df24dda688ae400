/*
 * Positive-button handler built with a PlayStoreButtonListener and the app list; on click it hands
 * the work to a new PlayStoreOpenListener.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

import java.util.ArrayList;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class PlayStoreFirstAppListener implements DialogInterface.OnClickListener
{
    final PlayStoreButtonListener parent;
    private final ArrayList<AppItem> items;

    PlayStoreFirstAppListener(final PlayStoreButtonListener parent, final ArrayList<AppItem> items)
    {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The banner offers the first app: open it as the grid opens the app at a position.
        new PlayStoreOpenListener(new ExitAppClickListener(parent.activity, items), items, 0)
                .onClick(dialog, which);
    }
}
