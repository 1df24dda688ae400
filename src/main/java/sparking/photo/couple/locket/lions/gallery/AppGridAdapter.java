/*
 * Builds each grid cell from the item layout passed in, reusing a recycled view when the grid
 * offers one, then puts the Picasso-loaded icon into imglogo and the app name into txtname. Items
 * come straight from the list handed to ArrayAdapter.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

/**
 * The exit screen's grid of apps: each app's icon and name.
 */
class AppGridAdapter extends ArrayAdapter<AppItem>
{
    /**
     * Used only as the context for Picasso.
     */
    final Sparking_Back_Activity activity;
    private final int itemLayout;

    AppGridAdapter(Sparking_Back_Activity activity, Context context, int itemLayout, ArrayList<AppItem> apps)
    {
        super(context, itemLayout, apps);
        this.activity = activity;
        this.itemLayout = itemLayout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // A recycled cell is kept as is and both its icon and name are set again for the new
        // position; inflating with attachToRoot false leaves adding the view to the grid.
        if (view == null)
        {
            view = LayoutInflater.from(getContext()).inflate(itemLayout, parent, false);
        }
        AppItem app = getItem(position);
        Picasso.with(activity).load(app.getAppIcon()).into((ImageView) view.findViewById(R.id.imglogo));
        ((TextView) view.findViewById(R.id.txtname)).setText(app.getAppName());
        return view;
    }
}
