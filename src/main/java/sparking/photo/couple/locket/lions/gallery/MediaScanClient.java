/*
 * Callback for a MediaScannerConnection held by Set_Image_Activity. Once connected, it asks the
 * scanner to index one file path. When the scan completes, it disconnects that same shared
 * connection.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient 
{
	private final String path;
	final Set_Image_Activity activity;

	MediaScanClient(final Set_Image_Activity activity, final String path)
	{
			this.activity = activity;
			this.path = path;
	}

	@Override
	public void onMediaScannerConnected() 
	{
		// A null MIME type lets the scanner infer the type from the file extension.
		activity.mediaScanner.scanFile(path, null);
		Log.i("msClient obj", "connection established");
	}

	@Override
	public void onScanCompleted(String path, Uri uri) 
	{
		activity.mediaScanner.disconnect();
		Log.i("msClient obj", "scan completed");
	}
}
