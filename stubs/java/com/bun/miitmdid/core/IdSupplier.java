// Stand-in for the MSA device-id (OAID) SDK (com.bun.miitmdid, not served): the device ids.
package com.bun.miitmdid.core;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
