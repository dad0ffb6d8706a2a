// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2, not served): GDT network options.
package com.bytedance.msdk.api.v2;

public final class GMGdtOption {
    /**
     * The setters ignore their values, unlike the SDK's builder.
     */
    public static final class Builder {
        public Builder setWxInstalled(boolean installed) {
            return this;
        }

        public Builder setOpensdkVer(String version) {
            return this;
        }

        public Builder setSupportH265(boolean support) {
            return this;
        }

        public Builder setSupportSplashZoomout(boolean support) {
            return this;
        }

        public GMGdtOption build() {
            return new GMGdtOption();
        }
    }
}
