/*
 * Holds ad slot IDs and ad switches as mutable static fields that are shared across the whole
 * process. Setters overwrite the values and getters read them back at call time, so a change
 * affects the next load. getAdCodeId picks between the default and alternate slot IDs based on the
 * build's channel resource. AdLoader reads adEnabled, adDisabled and the interstitial,
 * full-screen, native and express IDs before each request.
 */
package app.ads;

import android.text.TextUtils;

import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.App;

/**
 * 广告配置：各广告位 ID 与广告开关。
 */
public class AdConfig {

    /** 默认广告位 ID */
    public static String defaultCodeId = "";

    /** 备选广告位 ID，非华为渠道优先使用 */
    public static String altCodeId = "";

    /** Banner 广告位 ID */
    public static String expressCodeId = "";

    /** 全屏视频广告位 ID */
    public static String fullScreenCodeId = "";

    /** 广告模式 */
    public static String mode = "1";

    /** 插屏广告位 ID */
    public static String interstitialCodeId = "";

    /** 广告总开关 */
    public static boolean adEnabled = true;

    public static String appId = "YOUR_APP_KEY";

    public static int adCount = 1;

    /** 原生模板广告位 ID */
    public static String nativeCodeId = "";
    public static String expressCodeIdFallback = "";

    /** 广告屏蔽标志 */
    public static boolean adDisabled = false;

    public static boolean testMode = false;

    public static boolean splashEnabled = true;

    public static String getInterstitialCodeId() {
        return interstitialCodeId;
    }

    public static void setInterstitialCodeId(String value) {
        interstitialCodeId = value;
    }

    /**
     * The value is stored as given, with no check, so an empty or null ID reaches the ad slot
     * unchanged.
     */
    public static void setDefaultCodeId(String value) {
        defaultCodeId = value;
    }

    /** 原生模板广告位 ID */
    public static String getNativeCodeId() {
        return nativeCodeId;
    }

    /** 广告位 ID：华为渠道使用默认 ID，否则优先使用非空的备选 ID */
    public static String getAdCodeId() {
        // On a Huawei build altCodeId is ignored entirely, even when it has been set.
        if (isHuaweiChannel()) return defaultCodeId;
        // TextUtils.isEmpty treats null and "" alike. For example, with altCodeId "" the default
        // ID is returned, and after setAltCodeId("x") the method returns "x". After
        // setAltCodeId(null) it falls back to the default again.
        return TextUtils.isEmpty(altCodeId) ? defaultCodeId : altCodeId;
    }

    /** Banner 广告位 ID */
    public static String getExpressCodeId() {
        return expressCodeId;
    }

    /** 全屏视频广告位 ID */
    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    /** 判断渠道是否为华为 */
    public static boolean isHuaweiChannel() {
        // This reads the build's channel string resource. The match is exact and case-sensitive.
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }

    public static String getMode() {
        return mode;
    }

    public static void setAltCodeId(String value) {
        altCodeId = value;
    }

    public static void setFullScreenCodeId(String value) {
        fullScreenCodeId = value;
    }

    public static void setMode(String value) {
        mode = value;
    }

    public static void setExpressCodeId(String value) {
        expressCodeId = value;
    }

    public static void setNativeCodeId(String value) {
        nativeCodeId = value;
    }

    /** 空实现 */
    public static void reserveSlot(String codeId) {
    }
}
