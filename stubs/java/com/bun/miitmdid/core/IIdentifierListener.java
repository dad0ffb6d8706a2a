// Stand-in for the MSA device-id (OAID) SDK (com.bun.miitmdid, not served): the lookup's answer.
package com.bun.miitmdid.core;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
