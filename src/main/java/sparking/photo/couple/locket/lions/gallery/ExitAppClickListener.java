/*
 * Handles taps in the exit screen's app grid by opening a themed dialog titled with the tapped
 * app's name. Yes hands the list and the position to PlayStoreOpenListener; No goes to
 * ExitAppDismissListener.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class ExitAppClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final Sparking_Back_Activity activity;
    /**
     * The same list object the caller passes in; the field keeps the reference, so changes made to
     * that list are seen at the next tap.
     */
    private final ArrayList<AppItem> items;

    ExitAppClickListener(final Sparking_Back_Activity activity, final ArrayList<AppItem> items)
    {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        // Asks for confirmation before leaving the app. position indexes items, so it must match
        // the adapter's order. "No" only dismisses.
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme)

                .setTitle(this.items.get(position).getAppName())
                .setMessage("Do you want to open "+this.items.get(position).getAppName()+" in Google Play Store?")
                .setPositiveButton("Yes", new PlayStoreOpenListener(this, this.items, position))
                .setNegativeButton("No",new ExitAppDismissListener(this))
                .show();
    }
}
