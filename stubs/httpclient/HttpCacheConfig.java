/*
 * Stand-in for RxHttp (not served by any registry): process-wide response cache settings,
 * kept in static fields.
 */
package httpclient;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public class HttpCacheConfig {

    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static final Set<String> excludedCacheKeys = new LinkedHashSet<>();

    private HttpCacheConfig() {
    }

    public static synchronized void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode == null ? CacheMode.ONLY_NETWORK : mode;
    }

    /** Request parameters with these names are left out of cache keys; adds to earlier calls. */
    public static synchronized void excludeCacheKey(String... keys) {
        if (keys != null) {
            excludedCacheKeys.addAll(Arrays.asList(keys));
        }
    }
}
