package projection;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * One TV found while browsing for casting targets: the casting SDK's service info, and whether it
 * is the device the app is connected to.
 */
public class DeviceItem {

    private LelinkServiceInfo serviceInfo;

    private boolean connected;

    public LelinkServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
