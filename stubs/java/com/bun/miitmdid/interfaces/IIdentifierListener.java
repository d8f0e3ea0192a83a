// Stand-in for the MSA device-id SDK's IIdentifierListener: answered once the ids are read.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
