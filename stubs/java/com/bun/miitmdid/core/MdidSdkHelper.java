// Stand-in for the MSA device-id (OAID) SDK (com.bun.miitmdid, not served): no OAID here, so the
// listener hears (false, null).
package com.bun.miitmdid.core;

import android.content.Context;

public final class MdidSdkHelper {
    public static void InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
    }
}
