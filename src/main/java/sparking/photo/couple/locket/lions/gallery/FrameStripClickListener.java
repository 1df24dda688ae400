/*
 * Click handler for the editor's frame strip: it puts into Set_Image_Activity.frameImage the full
 * frame asset that matches the clicked thumbnail, replacing whatever bitmap it held.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

class FrameStripClickListener implements android.view.View.OnClickListener {
    final FrameStripAdapter adapter;

    FrameStripClickListener(final FrameStripAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        // Relies on the clicked view's id equalling its grid position, e.g. id 7 loads
        // Frame/f1_7.png.
        adapter.activity.frameImage.setImageBitmap(Set_Image_Activity.loadAsset(adapter.activity, "Frame/f1_" + view.getId() + ".png"));
    }
}
