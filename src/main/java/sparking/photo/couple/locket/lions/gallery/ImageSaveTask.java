/*
 * Saves a captured bitmap off the UI thread and then opens the share screen. The constructor shows
 * a progress dialog stored in the activity, so it must run on the UI thread. doInBackground writes
 * the saved path back into the activity. onPostExecute dismisses the dialog, starts Activity_Share
 * with that path under request code 2000, and calls showAd.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

public class ImageSaveTask extends AsyncTask<Void, Void, Void>
{
	final Set_Image_Activity activity;

    Bitmap bitmap;

    private boolean shouldShare;
	
	public ImageSaveTask(final Set_Image_Activity activity, Bitmap bitmap, boolean shouldShare)
	{
		this.activity = activity;
		this.bitmap = bitmap;
        this.shouldShare = shouldShare;
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Saving..");
		activity.progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		// savedPath is read in onPostExecute, which AsyncTask runs on the UI thread after this
		// method returns.
		activity.savedPath = this.activity.saveFrameImage(this.bitmap);
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result)
	{
		super.onPostExecute(result);
		this.activity.progressDialog.dismiss();
        Intent intent = new Intent(activity,Activity_Share.class);
        intent.putExtra(Set_Image_Activity.LINK_PHOTO_KEY,activity.savedPath);
        activity.startActivityForResult(intent,2000);

        activity.showAd();
	}
}
