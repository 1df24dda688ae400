/*
 * Loads run on the calling thread: the cache lookup, the asset decode and the PNG write all happen
 * inside load. One loader is shared per application context; with replaces it when that context
 * changes.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Puts asset images into views, decoded down to about a given size. A decoded image is kept in
 * the FileCache under its asset path, so the next load of that path reads the small copy.
 */
public class ImageLoader {
    private static ImageLoader instance;

    private final Context context;
    private final FileCache fileCache;

    private ImageLoader(Context context) {
        // Holding the application context keeps the shared static instance from referencing an
        // activity.
        this.context = context.getApplicationContext();
        this.fileCache = new FileCache(this.context);
    }

    public static ImageLoader with(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * Shows the asset in the view, its longer side decoded to at most about size pixels. A missing
     * asset leaves the view empty.
     */
    public void load(String assetPath, ImageView view, int size) {
        File cached = fileCache.getFile(assetPath);
        // A cache file that fails to decode gives null and falls through to the asset, whose
        // result then overwrites it.
        Bitmap bitmap = cached.exists() ? BitmapFactory.decodeFile(cached.getPath()) : null;
        if (bitmap == null) {
            bitmap = decodeAsset(assetPath, size);
            if (bitmap != null) {
                store(bitmap, cached);
            }
        }
        view.setImageBitmap(bitmap);
    }

    private Bitmap decodeAsset(String assetPath, int size) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions; the asset is opened again because the
            // first stream is used up.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getAssets().open(assetPath)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Example: a 2400 by 1600 asset with size 500 goes 1200 and 600, both at least 500,
            // then 300, so sample stops at 4 and the bitmap is 600 by 400.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getAssets().open(assetPath)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static void store(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write deletes the partial file so no broken entry stays in the cache.
            file.delete();
        }
    }
}
