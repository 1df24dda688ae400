/*
 * Switches Set_Image_Activity between two panels: the frame list, or the rotate and zoom buttons.
 * The activity's isFrameListVisible flag records which panel is showing. onClick flips that flag
 * after swapping visibility, so the flag must start out matching the initial layout.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

class EditModeToggleListener implements android.view.View.OnClickListener
{
    final Set_Image_Activity activity;
    private final HorizontalListView listView;

    EditModeToggleListener(final Set_Image_Activity activity, final HorizontalListView listview)
    {
        this.activity = activity;
        this.listView = listview;
    }

    @Override
    public void onClick(View v)
    {
        // If the list was showing, it is hidden and the four edit buttons appear. The edit button
        // then takes the frame icon, offering the way back to the list.
        if (this.activity.isFrameListVisible)
        {
            this.activity.editButton.setBackgroundResource(R.drawable.btn_frame);
            this.listView.setVisibility(View.GONE);
            this.activity.rotateLeft90Button.setVisibility(View.VISIBLE);
            this.activity.rotateRight90Button.setVisibility(View.VISIBLE);
            this.activity.zoomInButton.setVisibility(View.VISIBLE);
            this.activity.zoomOutButton.setVisibility(View.VISIBLE);
        }
        else
        {
            // Otherwise the four edit buttons are hidden and the list is shown, with the edit icon
            // offering the way back.
            this.activity.editButton.setBackgroundResource(R.drawable.btn_edit);
            this.activity.rotateLeft90Button.setVisibility(View.GONE);
            this.activity.rotateRight90Button.setVisibility(View.GONE);
            this.activity.zoomInButton.setVisibility(View.GONE);
            this.activity.zoomOutButton.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
        }
        // The flip comes last so that the branch above reads the old state; moving it earlier
        // would invert every toggle.
        this.activity.isFrameListVisible = !this.activity.isFrameListVisible;
    }
}
