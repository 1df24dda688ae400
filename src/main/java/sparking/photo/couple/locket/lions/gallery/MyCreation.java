/*
 * Lists the plain files directly inside LocketFrames in external storage, sorted by File's path
 * order, wraps each in a PhotoItem, and gives the list to PhotoItemAdapter for the grid.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import sparking.photo.couple.locket.lions.gallery.adapter.PhotoItemAdapter;
import sparking.photo.couple.locket.lions.llc.model.PhotoItem;

/**
 * Grid of the pictures saved in LocketFrames, by name; with none, a plain notice.
 */
public class MyCreation extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);
        File[] files = new File(Environment.getExternalStorageDirectory(), "LocketFrames").listFiles();
        ArrayList<PhotoItem> items = new ArrayList<PhotoItem>();
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty and the grid's empty view shows.
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders are skipped; only plain files become items.
                if (file.isFile()) {
                    items.add(new PhotoItem(file));
                }
            }
        }
        GridView grid = (GridView) findViewById(R.id.mywork_gridView);
        grid.setEmptyView(findViewById(R.id.mywork_noimage));
        grid.setAdapter(new PhotoItemAdapter(this, R.layout.mywork_item, items));
    }
}
