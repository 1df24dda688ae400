/*
 * Binds a list of PhotoItem objects to inflated rows, writing each item's title into a TextView
 * and having Picasso load the image file at the item's path into an ImageView. Rows are recycled
 * through a ViewHolder kept in the view's tag, so findViewById runs only when a row is first
 * inflated.
 */
package sparking.photo.couple.locket.lions.gallery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import sparking.photo.couple.locket.lions.gallery.MediaSource;
import sparking.photo.couple.locket.lions.gallery.R;
import sparking.photo.couple.locket.lions.llc.model.PhotoItem;

public class PhotoItemAdapter extends ArrayAdapter {
    MediaSource source;
    private Context context;
    private int layoutResId;
    /**
     * The constructor replaces this list with the same one it hands to ArrayAdapter, so the count
     * ArrayAdapter reports and the index getView reads stay in step.
     */
    private ArrayList items = new ArrayList();


    public PhotoItemAdapter(Context context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;

        if (convertView == null) {
            // The context must be an Activity or this cast throws ClassCastException; inflating
            // with parent and false applies the parent's layout params without attaching the row.
            view = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.text = (TextView) view.findViewById(R.id.text);
            holder.image = (ImageView) view.findViewById(R.id.mywork_grid_image);
            holder.container = (RelativeLayout) view.findViewById(R.id.layout_grid_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every list element must be a PhotoItem or this cast fails.
        final PhotoItem item = (PhotoItem) items.get(position);
        holder.text.setText(item.getTitle());

        String imageUrl = "file://" + item.getPath();

        Picasso.with(context).load(imageUrl).into(holder.image);

        return view;
    }


}
