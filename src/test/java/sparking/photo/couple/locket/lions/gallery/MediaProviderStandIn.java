/*
 * Puts a content provider under the media store's authority, so Robolectric tests have something
 * to answer media calls. call returns the given path as a file Uri under EXTRA_STREAM, and query
 * returns an empty cursor. install must run before any code reaches that authority.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.Robolectric;

/**
 * The device's media provider, which Robolectric lacks: Android asks it to scan a file:// address
 * that an app targeting SDK 23 hands to another app (camera output, share). It answers with the
 * file's own address, so the file:// address is handed on as it is. A query finds no row.
 */
public class MediaProviderStandIn extends ContentProvider {
    /**
     * Call this in a test's setup, before starting activities that may use the media authority, as
     * SaveShareTest does.
     */
    static void install() {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The cursor takes its columns from the caller's projection and has no rows, so getCount
        // is 0.
        return new MatrixCursor(projection);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
