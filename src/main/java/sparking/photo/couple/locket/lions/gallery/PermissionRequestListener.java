package sparking.photo.couple.locket.lions.gallery;

import android.content.DialogInterface;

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
		// Passes Set_Image_Activity.permissions with request code 1, whichever button was pressed.
		android.support.v4.app.m.a(activity, Set_Image_Activity.permissions, 1);
	}
}
