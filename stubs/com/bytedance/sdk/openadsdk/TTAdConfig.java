/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served by any registry):
 * the SDK settings, built with Builder. Only the app id and data can be read back.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final String appId;
    private final String data;
    private final int[] directDownloadNetworkTypes;
    private final boolean allowShowNotify;
    private final boolean debug;
    private final boolean supportMultiProcess;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        data = builder.data;
        directDownloadNetworkTypes = builder.directDownloadNetworkTypes;
        allowShowNotify = builder.allowShowNotify;
        debug = builder.debug;
        supportMultiProcess = builder.supportMultiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }

    /** This config with the app id and data of the update where it sets them. */
    TTAdConfig mergedWith(TTAdConfig update) {
        return new Builder()
                .appId(update.appId != null ? update.appId : appId)
                .data(update.data != null ? update.data : data)
                .directDownloadNetworkType(directDownloadNetworkTypes)
                .allowShowNotify(allowShowNotify)
                .debug(debug)
                .supportMultiProcess(supportMultiProcess)
                .build();
    }

    public static class Builder {

        private String appId;
        private String data;
        private int[] directDownloadNetworkTypes = new int[0];
        private boolean allowShowNotify;
        private boolean debug;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** Network types on which downloads may start without asking; none when called empty. */
        public Builder directDownloadNetworkType(int... networkTypes) {
            this.directDownloadNetworkTypes = networkTypes == null ? new int[0] : networkTypes.clone();
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
