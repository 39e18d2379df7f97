/*
 * Stand-in for RxHttp (not served by any registry): keeps the OkHttpClient requests should use
 * and the debug-logging flags.
 */
package httpclient.wrapper.plugins;

import okhttp3.OkHttpClient;

public class HttpPlugins {

    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    private HttpPlugins() {
    }

    public static synchronized void init(OkHttpClient client) {
        okHttpClient = client;
    }

    /** debug turns request logging on; segmentPrint splits long log messages into parts. */
    public static synchronized void setDebug(boolean debug, boolean segmentPrint) {
        HttpPlugins.debug = debug;
        HttpPlugins.segmentPrint = segmentPrint;
    }
}
