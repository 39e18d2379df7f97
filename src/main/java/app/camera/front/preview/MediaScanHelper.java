package app.camera.front.preview;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Tells the system media scanner about newly saved files so they show up in the gallery. */
public class MediaScanHelper {

    /**
     * Asks the media scanner to scan the file at path; the MIME type is guessed from the file
     * and no callback is needed.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
