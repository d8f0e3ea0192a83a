// Stand-in for the MSA device-id SDK's IdSupplier (com.bun.miitmdid): the ids it read.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
