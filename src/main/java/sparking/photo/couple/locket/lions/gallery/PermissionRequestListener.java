/*
 * Dialog button handler that asks the system for the storage permissions listed in
 * Set_Image_Activity. The user's answer is delivered to that activity's permission-result
 * callback.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class PermissionRequestListener implements android.content.DialogInterface.OnClickListener
{
	final Set_Image_Activity activity;

	PermissionRequestListener(final Set_Image_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Passes Set_Image_Activity.STORAGE_PERMISSIONS with request code 1, whichever button was pressed.
		ActivityCompat.requestPermissions(activity, Set_Image_Activity.STORAGE_PERMISSIONS, 1);
	}
}
