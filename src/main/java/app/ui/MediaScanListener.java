/*
 * Receives the media scanner's completion callback with path and uri, holding the SubMenuActivity
 * it was created for.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pelvodor.bakrieidquotes.SubMenuActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	
	public final SubMenuActivity activity;
	
	public MediaScanListener(SubMenuActivity activity) {
		super();
		this.activity = activity;
	}

	public void onScanCompleted(String path, Uri uri) {
	}
}
