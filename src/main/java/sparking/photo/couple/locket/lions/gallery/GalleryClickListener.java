/*
 * Opens a chooser over apps that can pick an image from external media storage, started from the
 * editor so the choice returns to Set_Image_Activity.onActivityResult.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements android.view.View.OnClickListener
{
    final Set_Image_Activity activity;

    GalleryClickListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The picked image comes back for request 3, which onActivityResult adds as a sticker.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 3 keeps this pick apart from the camera's request 2.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 3);
    }
}
