/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served by any registry):
 * the ad loader. Every load answers the listener's onError (at once, on the calling thread), so
 * no ad is ever shown.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {

    private static final int NO_AD_CODE = 20001;

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative() {
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (listener != null) {
            listener.onError(NO_AD_CODE, noAdMessage(adSlot));
        }
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (listener != null) {
            listener.onError(NO_AD_CODE, noAdMessage(adSlot));
        }
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (listener != null) {
            listener.onError(NO_AD_CODE, noAdMessage(adSlot));
        }
    }

    private static String noAdMessage(AdSlot adSlot) {
        String codeId = adSlot == null ? null : adSlot.codeId;
        return "No ad available (stand-in ad SDK), code id: " + codeId;
    }
}
