/*
 * Click handler that opens Select_Sticker_Activity. Set_Image_Activity stays on the back stack
 * because it is not finished.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.view.View;

class OpenSelectStickerListener implements android.view.View.OnClickListener
{
    final Set_Image_Activity activity;

    OpenSelectStickerListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, Select_Sticker_Activity.class));
    }
}
