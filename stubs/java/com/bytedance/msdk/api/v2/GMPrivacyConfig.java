// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2, not served): the app's privacy answers.
package com.bytedance.msdk.api.v2;

public interface GMPrivacyConfig {
    GMAdConstant.ADULT_STATE getAgeGroup();

    String getMacAddress();

    boolean isCanUsePhoneState();
}
