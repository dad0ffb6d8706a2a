// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2, not served): audience details.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public final class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }

    public void setAge(int age) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
