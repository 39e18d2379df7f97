/*
 * Wraps a lazily created singleton around the ad SDK's TTAdNative to load and show full-screen
 * video, interstitial, native express and banner ads. Callers get the instance, bind an Activity
 * with setActivity, and then call a show method, and each entry point checks the AdConfig switches
 * first. The full-screen and interstitial flows signal their end by posting a Constants or
 * ImageLoader event on the default EventBus, both when an ad closes and when a requested show
 * cannot happen. A full-screen ad can be kept in fullScreenAd by a background preload, and another
 * preload starts after each close.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.AdActivity;

/**
 * 广告加载器封装类 —— 基于 TTAdNative。
 *
 * 支持以下广告形式：
 *   - 插屏广告
 *   - 全屏视频广告（FullVideoAd）
 *   - 原生模板广告（ExpressAd）
 *   - Banner 广告
 */
public class AdLoader {

    /**
     * This is the shared instance. getInstance creates it on the first call, and nothing in this
     * class resets it.
     */
    public static AdLoader instance;

    public Activity activity;

    /**
     * The field is created from the application context when the singleton is constructed. Because
     * it is public, getInstance rebuilds it if it has been set to null.
     */
    public TTAdNative adNative = AdSdk.getAdManager().createAdNative(App.getContext());

    /**
     * This field is filled only by a preload with showImmediately false. It is cleared when the
     * cached ad closes.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public static AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        if (instance.adNative == null) {
            instance.adNative = AdSdk.getAdManager()
                    .createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * 绑定 Activity，后续广告展示需要 Activity 上下文
     */
    public AdLoader setActivity(Activity activity) {
        // The activity is needed to show ads and for dislike dialogs. The static instance holds it
        // until this is called again or that activity is destroyed, so set it before any show call.
        this.activity = activity;
        return this;
    }

    /**
     * 展示全屏视频广告。
     * 如果已有缓存则直接展示，否则加载后立即展示。
     */
    public final void showFullScreenAd() {
        // With nothing cached, the ad is loaded with showImmediately true, so it plays as soon as
        // it loads, or the done event is posted if loading fails.
        if (fullScreenAd == null) {
            preloadFullScreenAd(true);
        } else {
            // The logging listener replaces the empty placeholder that the preload attached, so
            // closing this ad posts the done event.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // The field is cleared before the refill. Until the background preload lands,
                    // another showFullScreenAd call loads on demand instead of replaying the
                    // closed ad.
                    fullScreenAd = null;
                    postFullScreenDone();
                    preloadFullScreenAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    /** 派发 Constants 事件 */
    public final void postFullScreenDone() {
        // A new Constants instance serves as the signal that the full-screen flow has ended,
        // whether the ad was shown, failed to load, or was switched off in AdConfig.
        EventBus.getDefault().post(new Constants());
    }

    /** 派发 ImageLoader 事件 */
    public final void postInterstitialDone() {
        // A new ImageLoader instance marks the end of the interstitial flow in the same way.
        EventBus.getDefault().post(new ImageLoader());
    }

    /**
     * 插屏广告加载与展示。
     * 当广告数据获取成功后立即显示。
     */
    public void loadFullScreenVideo() {
        // When ads are unavailable or switched off, the done event is still posted, so anything
        // waiting on it can continue.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postInterstitialDone();
            return;
        }
        // The interstitial slot takes its code ID from AdConfig.interstitialCodeId, with a 500x500
        // express size and orientation 1.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialCodeId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        // Nothing is cached on this path. Each call makes a fresh request, and every outcome
        // (error or close) ends in postInterstitialDone.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
                postInterstitialDone();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is shown as soon as its data arrives, without waiting for the cache
                // callback.
                ad.showFullScreenVideoAd(activity);
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override public void onAdShow() {}
                    @Override public void onAdVideoBarClick() {}
                    @Override public void onAdClose() { postInterstitialDone(); }
                    @Override public void onVideoComplete() {}
                    @Override public void onSkippedVideo() {}
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The cache callback attaches an equivalent listener again, which replaces the one
                // set at load time. Close still posts the interstitial-done event.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override public void onAdShow() {}
                    @Override public void onAdVideoBarClick() {}
                    @Override public void onAdClose() { postInterstitialDone(); }
                    @Override public void onVideoComplete() {}
                    @Override public void onSkippedVideo() {}
                });
            }

            // The no-argument overload of the cache callback is left empty.
            @Override public void onFullScreenVideoCached() {}
        });
    }

    /**
     * 全屏视频广告预加载，缓存后便于快速展示。
     *
     * @param showImmediately true 表示加载完成后立即展示
     */
    public void preloadFullScreenAd(boolean showImmediately) {
        // Only the code ID is set for this slot. Unlike the interstitial slot, it has no size,
        // orientation or deep-link setting.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId())
                .build();

        // showFullScreenOrFallback and showFullScreenAfterActivity check that adNative is not null
        // before reaching this through showFullScreenAd.
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // A failed background preload posts nothing. Only a requested show posts the done
                // event, so the flow waiting on it does not stall.
                if (showImmediately) postFullScreenDone();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!showImmediately) {
                    // The ad is kept for the next showFullScreenAd call, which attaches the real
                    // listener before showing it.
                    fullScreenAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            // The ad shown here was never stored in fullScreenAd, so there is
                            // nothing to clear. The done event is posted, and a background preload
                            // fills the cache for the next show.
                            postFullScreenDone();
                            preloadFullScreenAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
                // The cached ad gets a listener with empty callbacks. showFullScreenAd replaces it
                // before showing the ad.
                if (!showImmediately) ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override public void onAdShow() {}
                    @Override public void onAdVideoBarClick() {}
                    @Override public void onAdClose() {}
                    @Override public void onVideoComplete() {}
                    @Override public void onSkippedVideo() {}
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The cache callback sets the same empty placeholder for a background preload. It
                // does nothing when the ad was meant to play immediately.
                if (!showImmediately) ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override public void onAdShow() {}
                    @Override public void onAdVideoBarClick() {}
                    @Override public void onAdClose() {}
                    @Override public void onVideoComplete() {}
                    @Override public void onSkippedVideo() {}
                });
            }

            @Override public void onFullScreenVideoCached() {}
        });
    }

    /**
     * 尝试展示全屏视频广告，若不可用则回退到关闭回调。
     */
    public void showFullScreenOrFallback() {
        // For example, with adEnabled true and adDisabled false the ad path runs. If either flag
        // blocks ads, or adNative is null, the done event is posted at once.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postFullScreenDone();
        } else {
            showFullScreenAd();
        }
    }

    /**
     * 仅当 AdActivity 标记了待展示时展示全屏视频广告，并清除该标记。
     */
    public void showFullScreenAfterActivity() {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) {
            postFullScreenDone();
        } else if (AdActivity.pendingFullScreenAd) {
            AdActivity.pendingFullScreenAd = false;
            showFullScreenAd();
        } else {
            postFullScreenDone();
        }
    }

    /**
     * 展示原生模板广告至指定容器。
     */
    public void showNativeAd(ViewGroup container) {
        // When ads are off or the container is null, the method returns without touching the
        // container, so any earlier content stays.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) return;
        if (container == null) return;

        // The old content is cleared before the request, so the container stays empty if loading
        // or rendering fails.
        container.removeAllViews();

        float width = ViewUtils.getScreenWidth(activity);

        // The accepted width is the screen width of the bound activity, so setActivity must have
        // been called first.
        AdSlot expressSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .build();
        loadNativeExpress(container, expressSlot);
    }

    /** 加载原生模板广告并渲染至容器 */
    public final void loadNativeExpress(final ViewGroup container, AdSlot slot) {
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "loadExpressAd code==" + code + ", message = " + message);
                // On an error the container is cleared again in case anything was added in the
                // meantime.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only one ad is requested, so only the first item is used, and an empty result
                // leaves the container empty.
                if (ads == null || ads.size() == 0) return;

                final TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {}

                    @Override
                    public void onAdShow(View view, int type) {}

                    @Override
                    public void onRenderFail(View view, String message, int code) {}

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // ad is a final local that was already dereferenced to set this listener,
                        // so this check always passes.
                        if (ad != null) {
                            View expressView = ad.getExpressAdView();
                            // The view is detached from any earlier parent first, because Android
                            // refuses to add a view that already has a parent.
                            ViewUtils.removeFromParent(expressView);
                            container.removeAllViews();
                            container.addView(expressView);
                        }
                    }
                });

                // Choosing a dislike reason removes the ad from the container.
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        container.removeAllViews();
                    }

                    @Override public void onCancel() {}
                    @Override public void onShow() {}
                });
                // render triggers onRenderSuccess or onRenderFail. The view is added only on
                // success, and a failed render leaves the container empty.
                ad.render();
            }
        });
    }

    /**
     * 展示底部 Banner 广告。
     * 轮播间隔 3 秒。
     */
    public void showBannerBottom(ViewGroup container) {
        // Unlike showNativeAd, this method does not clear the container up front. A previous
        // banner stays visible until a new one renders.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adDisabled) return;

        float width = ViewUtils.getScreenWidth(activity);

        AdSlot expressSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getExpressCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .build();

        adNative.loadBannerExpressAd(expressSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The null check on the first element guards the ads.get(0) dereference that
                // follows.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) return;

                final TTNativeExpressAd ad = ads.get(0);
                ad.setSlideIntervalTime(3000); // 自动轮播间隔

                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {}

                    @Override
                    public void onAdShow(View view, int type) {}

                    @Override
                    public void onRenderFail(View view, String message, int code) {}

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        View expressView = ad.getExpressAdView();
                        // The container is checked only here, after a successful render. This is
                        // where any old banner is replaced with the new one.
                        if (expressView != null && container != null) {
                            container.removeAllViews();
                            container.addView(expressView);
                        }
                    }
                });

                // 用户选择不喜欢后移除广告
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        container.removeAllViews();
                    }

                    @Override public void onCancel() {}
                    @Override public void onShow() {}
                });
                // Rendering is asynchronous, and the banner appears in the container only through
                // onRenderSuccess.
                ad.render();
            }
        });
    }
}
