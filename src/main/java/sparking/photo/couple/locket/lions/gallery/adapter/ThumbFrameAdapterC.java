/*
 * Serves a grid of thumbnails from a third path array, each entry loaded from under ThumbFrame/ by
 * ImageLoader into an item_gridview row, matching ThumbFrameAdapter line for line apart from the
 * field name.
 */
package sparking.photo.couple.locket.lions.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import sparking.photo.couple.locket.lions.gallery.ImageLoader;
import sparking.photo.couple.locket.lions.gallery.R;

public class ThumbFrameAdapterC extends BaseAdapter {
    private Context context;
    /**
     * Entries are names relative to ThumbFrame/, so c.png loads ThumbFrame/c.png; the array length
     * alone sets the grid size.
     */
    private final String[] thumbPathsC;

    public ThumbFrameAdapterC(Context context, String[] thumbPathsC) {
        this.context = context;
        this.thumbPathsC = thumbPathsC;
    }

    @Override
    public int getCount() {
        return thumbPathsC.length;
    }

    /**
     * No item object or distinct id is exposed: getItem gives null and getItemId gives 0 for all
     * positions.
     */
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
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on each call and convertView is unused.
        View gridView = li.inflate(R.layout.item_gridview, null);

        ImageView imageView = (ImageView) gridView.findViewById(R.id.imageView1);
        // A position outside the array throws ArrayIndexOutOfBoundsException, and the row is
        // inflated with a null root, so item_gridview's root layout params are dropped.
        ImageLoader.with(context).load("ThumbFrame/" + thumbPathsC[position], imageView, 300);
        return gridView;
    }}
