/*
 * Rebuilds the framed photo when a background is tapped. It loads the asset chosen by list
 * position, scales it, masks it with the current frame and shows the result in clipImage.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class BackgroundPickListener implements android.widget.AdapterView.OnItemClickListener
{
    final Set_Image_Activity activity;

    BackgroundPickListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The height is screenWidth*16/12 in integer math, so a width of 720 gives 960, a 3:4
        // shape. The position maps straight to the asset name, so position 2 loads Nen/nen2.jpg.
        activity.backgroundBitmap = Bitmap.createScaledBitmap(Set_Image_Activity.loadAsset(activity,
                "Nen/nen" + position + ".jpg"), Set_Image_Activity.screenWidth,
                Set_Image_Activity.screenWidth * 16 / 12, false);
        // frameNumber is one-based, so markIndex 1 applies Mark/mark0.png.
        activity.clipImage.setImageBitmap(activity.applyFrameMask(activity.backgroundBitmap,
                "Mark/mark" + (activity.frameNumber - 1) + ".png"));
    }
}
