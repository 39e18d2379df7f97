/*
 * Stand-in for RxHttp (not served by any registry): how requests use the response cache.
 * The package name is spelled "cahce", as in the library.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Always ask the network, never the cache. */
    ONLY_NETWORK,
    /** Ask the network; read the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
