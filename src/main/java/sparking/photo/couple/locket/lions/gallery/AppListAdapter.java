/*
 * Binds a list of AppItem entries to rows: each row shows the entry's icon, loaded by Picasso, and
 * its name, and a tap on it opens PlayStoreClickListener for that position. Rows are recycled with
 * a ViewHolder kept as the view's tag, and the holder in use sits in the activity's holder field
 * instead of a local.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class AppListAdapter extends ArrayAdapter
{

    final Select_Activity activity;
    Context context;
    int itemLayout;
    ArrayList<AppItem> items;

    public AppListAdapter(Select_Activity activity, Context context, int itemLayout, ArrayList<AppItem> items)
    {
        super(context, itemLayout, items);
        this.activity = activity;
        this.itemLayout = itemLayout;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        if (view == null)
        {
            // Passing parent with attachToRoot false gives the row its layout params and leaves
            // attaching to the list.
            view = ((Activity)context).getLayoutInflater().inflate(itemLayout, parent, false);
            // Each bind overwrites the activity's holder field, so it points at the holder of the
            // row bound last.
            activity.holder = new ViewHolder();
            activity.holder.icon = (ImageView)view.findViewById(R.id.bottom_icon);
            activity.holder.name = (TextView)view.findViewById(R.id.bottom_name);
            activity.holder.layout = (LinearLayout)view.findViewById(R.id.app_lay);
            view.setTag(activity.holder);
        } else
        {
            // A recycled row already carries its holder as a tag, so its child views need no new
            // lookup.
            activity.holder = (ViewHolder)view.getTag();
        }
        AppItem entry = items.get(position);
        Picasso.with(activity).load(entry.getAppIcon()).into(activity.holder.icon);
        activity.holder.name.setText(entry.getAppName());
        // A new listener is made on every bind, so a recycled row's click uses the position it now
        // shows, not an earlier one.
        activity.holder.layout.setOnClickListener(new PlayStoreClickListener(this, position));
        return view;
    }


}
