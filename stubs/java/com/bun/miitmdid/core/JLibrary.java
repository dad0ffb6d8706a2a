// Stand-in for the MSA device-id (OAID) SDK (com.bun.miitmdid, not served): nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {
    public static void InitEntry(Context context) {
    }
}
