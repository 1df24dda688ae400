/*
 * Caches a row's three child views so that a recycled row skips repeated findViewById lookups.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder
{

    ImageView icon;
    TextView name;
    LinearLayout layout;

    ViewHolder()
    {
    }
}
