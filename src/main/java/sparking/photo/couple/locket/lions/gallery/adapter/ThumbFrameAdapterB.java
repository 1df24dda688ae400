/*
 * Serves a grid of thumbnails from its own path array, loading each entry from under ThumbFrame/
 * through ImageLoader into an item_gridview row, with the same code path as ThumbFrameAdapter.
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

public class ThumbFrameAdapterB extends BaseAdapter {
    private Context context;
    /**
     * Every entry is resolved under ThumbFrame/, so the array holds names relative to that folder,
     * for example b.png becomes ThumbFrame/b.png.
     */
    private final String[] thumbPathsB;

    public ThumbFrameAdapterB(Context context, String[] thumbPathsB) {
        this.context = context;
        this.thumbPathsB = thumbPathsB;
    }

    @Override
    public int getCount() {
        return thumbPathsB.length;
    }

    /**
     * Both item lookups return placeholders, null and 0 for every position, so selection handlers
     * must work from the position alone.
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
        // Passing a null root to inflate below leaves the row's own root layout params unapplied.
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a fresh row and ignores convertView.
        View gridView = li.inflate(R.layout.item_gridview, null);

        ImageView imageView = (ImageView) gridView.findViewById(R.id.imageView1);
        ImageLoader.with(context).load("ThumbFrame/" + thumbPathsB[position], imageView, 300);
        return gridView;
    }}
