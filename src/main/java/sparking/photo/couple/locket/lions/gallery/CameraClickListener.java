/*
 * Starts the platform camera from the editor with a fixed output file instead of a thumbnail in
 * the result.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraClickListener implements android.view.View.OnClickListener
{
    final Set_Image_Activity activity;

    CameraClickListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The camera app writes the picture to image.jpg in external storage, which
        // onActivityResult reads for request 2.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg")));
        // Started from the activity so the result reaches Set_Image_Activity.onActivityResult;
        // every capture uses the same file name and replaces the previous shot.
        activity.startActivityForResult(intent, 2);
    }
}
