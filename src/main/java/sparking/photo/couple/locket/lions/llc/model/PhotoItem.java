/*
 * Immutable wrapper over a File that reports its name and absolute path on demand; nothing is read
 * from disk, so the file need not exist.
 */
package sparking.photo.couple.locket.lions.llc.model;

import java.io.File;

/**
 * A saved picture: its file name as title and its absolute path.
 */
public class PhotoItem {
    private final File file;

    public PhotoItem(File file) {
        this.file = file;
    }

    public String getTitle() {
        return file.getName();
    }

    public String getPath() {
        return file.getAbsolutePath();
    }
}
