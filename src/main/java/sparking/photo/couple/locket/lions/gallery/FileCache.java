/*
 * Keeps a flat directory of cached files named by URL hash. The directory is LazyList on external
 * storage when that is mounted, otherwise the app's internal cache. clear deletes its entries.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Context;

import java.io.File;

public class FileCache
{

    private File cacheDir;

    public FileCache(final Context context)
    {

        //Find the dir to save cached images
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
        {
            this.cacheDir = new File(android.os.Environment
                    .getExternalStorageDirectory(), "LazyList");
        }

        else
        {
            this.cacheDir = context.getCacheDir();
        }
        if (!this.cacheDir.exists())
        {
            this.cacheDir.mkdirs();
        }
    }

    public File getFile(String url)
    {
        // The file name is the decimal String.hashCode of the URL, so two URLs with equal hashes
        // share one file. A negative hash gives a name starting with a minus sign.
        File f = new File(this.cacheDir, String.valueOf(url.hashCode()));
        return f;
    }


    public void clear()
    {
        File[] files = this.cacheDir.listFiles();
        // listFiles returns null when the directory cannot be listed, and clear then does nothing.
        if (files == null)
        {
            return;
        }
        for (File file : files)
        {
            // Only direct entries are removed, and File.delete fails on a non-empty subdirectory.
            file.delete();
        }
    }
}
