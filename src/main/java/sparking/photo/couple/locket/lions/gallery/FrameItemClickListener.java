/*
 * Starts Set_Image_Activity for a result, with request code 2000, when an item in
 * Select_Frame_Activity's adapter view is tapped, then calls loadInterstitial.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final Select_Frame_Activity activity;

    FrameItemClickListener(Select_Frame_Activity select_frame_activity)
    {
        activity = select_frame_activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity, Set_Image_Activity.class);
        // Frame numbers start at one: the first item, position 0, is sent as number_frame 1.
        intent.putExtra("number_frame", position + 1);
        activity.startActivityForResult(intent, 2000);
        activity.loadInterstitial();
    }
}
