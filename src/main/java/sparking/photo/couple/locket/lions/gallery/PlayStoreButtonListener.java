/*
 * Click handler that shows a themed dialog asking whether to open the first app in items in the
 * Play Store. Yes hands the list to PlayStoreFirstAppListener, and No goes to
 * CancelDialogListener.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class PlayStoreButtonListener implements View.OnClickListener
{
    final Sparking_Back_Activity activity;
    private final ArrayList<AppItem> items;

    PlayStoreButtonListener(final Sparking_Back_Activity activity, final ArrayList<AppItem> items)
    {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v)
    {
        // Only items.get(0) is read, so the list must hold at least one entry when clicked, or get
        // throws IndexOutOfBoundsException.
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme)
                .setTitle(items.get(0).getAppName())
                .setMessage("Do you want to open "+items.get(0).getAppName()+" in Google Play Store?")
                .setPositiveButton("Yes", new PlayStoreFirstAppListener(this, this.items))
                .setNegativeButton("No",new CancelDialogListener(this))
                .show();
    }
}
