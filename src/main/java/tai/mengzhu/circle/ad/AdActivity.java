package tai.mengzhu.circle.ad;

import android.view.ViewGroup;

import app.ads.AdLoader;
import tai.mengzhu.circle.base.BaseActivity;

/**
 * Base of every screen: adds the banner and native ad containers.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Set when a full-screen ad should follow; AdLoader clears it once shown.
     */
    public static boolean pendingFullScreenAd;

    public void showBanner(ViewGroup bannerContainer, ViewGroup nativeContainer) {
        AdLoader loader = AdLoader.getInstance().setActivity(this);
        loader.showBannerBottom(bannerContainer);
        loader.showNativeAd(nativeContainer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AdLoader.instance != null && AdLoader.instance.activity == this) AdLoader.instance.setActivity(null);
    }
}
