// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2, not served): Pangle network options.
package com.bytedance.msdk.api.v2;

public final class GMPangleOption {
    /**
     * Every setter ignores its value, and build returns an empty option, unlike the SDK's builder.
     */
    public static final class Builder {
        public Builder setIsPaid(boolean isPaid) {
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder setIsUseTextureView(boolean use) {
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
