/*
 * Sends error and debug messages to Android's log under one shared tag.
 */
package app.video.player;

import android.util.Log;

public class VideoLog {

    public static void error(String msg, Throwable e) {
        Log.e("NiceVideoPlayer", msg, e);
    }

    public static void debug(String msg) {
        Log.d("NiceVideoPlayer", msg);
    }

}
