/*
 * Wraps the TTAdSdk ad library in static state: init registers a built config once, then start
 * launches the SDK once and passes the result to an optional callback. The personal ads choice is
 * kept in the ADNotice shared preferences. It becomes a JSON data string, both for the first
 * config and for later updates through setPersonalAdsOpen. The initialized and started flags are
 * plain static fields, read and written without locking.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import tai.mengzhu.circle.App;

public class AdSdk {

    public static boolean initialized = false;
    public static boolean started = false;

    public static void init(final TTAdSdk.Callback
                                    callback) {
        // TTAdSdk.init runs only on the first call; every call then goes on to start.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig());
            initialized = true;
        }
        start(callback);
    }

    public static void start(final TTAdSdk.Callback
                                     callback) {
        // started is set before the SDK reports back, so a second call made during startup gets an
        // immediate success. A failure clears the flag so that the next call tries again.
        if (!started) {
            setStarted(true);
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void fail(int code, String message) {
                    setStarted(false);
                    if (callback != null) {
                        callback.fail(code, message);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.success();
            }
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .directDownloadNetworkType()
                .data(buildPersonalAdsData(isPersonalAdsOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * Yields a one-element JSON array, e.g. [{"name":"personal_ads_type","value":"1"}] when open;
     * if building the JSON throws, the empty string is returned instead.
     */
    public static String buildPersonalAdsData(boolean isOpen) {
        String result = "";
        try {
            JSONArray jArray = new JSONArray();
            JSONObject jObject = new JSONObject();
            jObject.put("name", "personal_ads_type");
            jObject.put("value", isOpen ? "1" : "0");
            jArray.put(jObject);
            result = jArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isPersonalAdsOpen() {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // A choice that was never saved counts as open.
        return sharedPreferences.getBoolean("isOpen", true);
    }

    public static boolean setStarted(boolean s) {
        return started = s;
    }

    /**
     * Since init skips setup once done, this only restarts the SDK if the last start failed;
     * otherwise the callback gets success at once.
     */
    public static void reinit(TTAdSdk.Callback callback) {
        init(callback);
    }

    public static void setPersonalAdsOpen(boolean isOpen) {
        App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isOpen).apply();
        // Only the data string is pushed to the running SDK; the preference written above is what
        // buildConfig reads on later launches.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalAdsData(isOpen))
                .build());
    }
}
