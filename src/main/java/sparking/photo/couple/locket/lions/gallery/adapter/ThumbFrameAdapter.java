/*
 * Serves a grid of thumbnails, one per entry in the path array, each loaded by ImageLoader from
 * under ThumbFrame/ into an item_gridview row.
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

public class ThumbFrameAdapter extends BaseAdapter {
    private Context context;
    private final String[] thumbPaths;

    public ThumbFrameAdapter(Context context, String[] thumbPaths) {
        this.context = context;
        this.thumbPaths = thumbPaths;
    }

    @Override
    public int getCount() {
        return thumbPaths.length;
    }

    /**
     * getItem returns null and getItemId returns 0 for every row, so callers can identify a
     * thumbnail only by its position.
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
        // The null root used for inflation below means the root layout params declared in
        // item_gridview are not applied.
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused.
        View gridView = li.inflate(R.layout.item_gridview, null);

        ImageView imageView = (ImageView) gridView.findViewById(R.id.imageView1);
        // An entry a.png loads ThumbFrame/a.png; a position past the array end throws
        // ArrayIndexOutOfBoundsException.
        ImageLoader.with(context).load("ThumbFrame/" + thumbPaths[position], imageView, 300);
        return gridView;
    }}
