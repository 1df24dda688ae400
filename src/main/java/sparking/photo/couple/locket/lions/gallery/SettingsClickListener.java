/*
 * Dialog click handler that takes the user from the image editor to the system settings screen for
 * this app; Uri.fromParts yields data of the form package:<this app's package>.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class SettingsClickListener implements DialogInterface.OnClickListener
{
    final Set_Image_Activity activity;

    SettingsClickListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Neither the dialog nor the pressed button is checked, so whichever button this listener is
     * set on opens the settings.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Opens this app's page in the system settings, where storage can be allowed.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
