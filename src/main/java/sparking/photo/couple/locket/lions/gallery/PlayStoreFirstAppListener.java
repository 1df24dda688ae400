package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

import java.util.ArrayList;

class PlayStoreFirstAppListener implements DialogInterface.OnClickListener
{
    final PlayStoreButtonListener parent;
    private final ArrayList items;

    PlayStoreFirstAppListener(final PlayStoreButtonListener parent, final ArrayList items)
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
