/*
 * Supplies the editor's strip of frame thumbnails: each position shows asset
 * ThumbFrame/t1_<position>.jpg through Set_Image_Activity.loadAsset, and one shared
 * FrameStripClickListener applies the chosen full frame. getItem returns null and getItemId
 * returns 0, so the position travels only in the ImageView's id.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class FrameStripAdapter extends BaseAdapter{
    final Set_Image_Activity activity;

    FrameStripAdapter(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    /**
     * One listener serves every thumbnail and tells them apart only by view id.
     */
    private android.view.View.OnClickListener clickListener = new FrameStripClickListener(this);

    @Override
    public int getCount() {
        // Fixed at 52 items, so assets ThumbFrame/t1_0.jpg through t1_51.jpg must exist for every
        // position.
        return 52;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        android.view.LayoutInflater inflater = (android.view.LayoutInflater) parent.getContext().
                getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        // A new item view is inflated on every call; convertView is not used.
        View view2 = inflater.inflate(R.layout.viewitem, null);
        ImageView iview =(ImageView) view2.findViewById(R.id.imageFrame);
        iview.setImageBitmap(Set_Image_Activity.loadAsset(activity, "ThumbFrame/t1_" + position
                + ".jpg"));
        // The view id is set to the grid position so FrameStripClickListener can load the
        // matching Frame/f1_<id>.png.
        iview.setId(position);
        iview.setOnClickListener(clickListener);
        return view2;
    }
}
