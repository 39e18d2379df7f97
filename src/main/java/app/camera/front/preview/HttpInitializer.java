/*
 * Sets up the shared HTTP stack at app start. init builds an OkHttpClient with a cookie store kept
 * in the external cache directory and 10-second connect, read and write timeouts. The client uses
 * SSL parameters from SslHelper. init hands the client to HttpPlugins, then configures the
 * response cache directory, size and mode.
 */
package app.camera.front.preview;

import httpclient.HttpCacheConfig;
import httpclient.wrapper.cookie.PersistentCookieJar;
import httpclient.wrapper.plugins.HttpPlugins;
import httpclient.wrapper.ssl.SslHelper;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.cahce.CacheMode;

public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * 初始化网络请求配置
     * @param application
     */
    public static void init(Application application) {

        // 使用自定义的OkClient
        File cookieCacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie"); // 临时目录

        SslHelper.SslParams sslParams = SslHelper.getSslParams();
        OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(cookieCacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager) //添加SSL证书
                .build();
        HttpPlugins.init(okClient);
        HttpPlugins.setDebug(true, true);
        //设置缓存目录、缓存大小、缓存模式
        HttpCacheConfig.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100 * 1000,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Leaves the parameter named "time" out of the cache key, so requests that differ only in
        // that value map to the same cache entry.
        HttpCacheConfig.excludeCacheKey("time");
    }
}
