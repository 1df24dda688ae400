/*
 * On a tap of an app row, asks in a dialog whether to open that app in Google Play Store; Yes goes
 * to OpenPlayStoreListener with the same position, and No only dismisses.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.support.v7.app.AlertDialog;
import android.view.View;

class PlayStoreClickListener
    implements android.view.View.OnClickListener
{

    final AppListAdapter adapter;
    private final int position;

    PlayStoreClickListener(AppListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // The app name is read from adapter.items at click time, using the stored position.
        new AlertDialog.Builder(adapter.activity, R.style.CustomDialogTheme)
                .setTitle(adapter.items.get(position).getAppName())
                .setMessage("Do you want to open " + adapter.items.get(position).getAppName() + " in Google Play Store?")
                .setPositiveButton("Yes", new OpenPlayStoreListener(this, position))
                .setNegativeButton("No", new DismissListener(this))
                .show();
    }
}
