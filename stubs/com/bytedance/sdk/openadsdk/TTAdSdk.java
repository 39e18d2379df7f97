/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served by any registry):
 * init and start always succeed, the config is kept so it can be read back, and the ad manager
 * hands out TTAdNative objects that never load an ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private TTAdSdk() {
    }

    /** Keeps the config; nothing else happens in this stand-in. */
    public static synchronized void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Always reports success to the callback, at once and on the calling thread. */
    public static void start(Callback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /**
     * Replaces the app id and data of the kept config with those the new config sets (non-null).
     * Without an earlier init the new config is kept as it is.
     */
    public static synchronized void updateAdConfig(TTAdConfig adConfig) {
        if (adConfig == null) {
            return;
        }
        config = config == null ? adConfig : config.mergedWith(adConfig);
    }

    /** The config given to init, as changed by updateAdConfig; null before init. */
    public static synchronized TTAdConfig getConfig() {
        return config;
    }
}
