// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2, not served): the SDK's settings.
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

import java.util.Map;

public final class GMAdConfig {
    /**
     * Every setter ignores its value and build returns an empty config, whereas the SDK's builder
     * carries the settings into the config.
     */
    public static final class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption option) {
            return this;
        }

        public Builder setGdtOption(GMGdtOption option) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig config) {
            return this;
        }

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject config) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
