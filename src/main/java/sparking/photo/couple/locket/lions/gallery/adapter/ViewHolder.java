/*
 * Caches one row's image, text and container views so PhotoItemAdapter reuses them from the row's
 * tag.
 */
package sparking.photo.couple.locket.lions.gallery.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder {

        ImageView image;
        TextView text;
        RelativeLayout container;

}
