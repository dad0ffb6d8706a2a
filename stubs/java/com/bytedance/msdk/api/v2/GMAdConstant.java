// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2, not served): constants.
package com.bytedance.msdk.api.v2;

public final class GMAdConstant {
    public enum ADULT_STATE {AGE_ADULT}
}
