// Stand-in for the Lebo casting SDK's IConnectListener.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int errorCode);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
