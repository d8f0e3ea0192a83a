// Stand-in for the Lebo casting SDK's LelinkServiceInfo: one TV found on the network, by name.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
