// Stand-in for the Lebo casting SDK's LelinkPlayerInfo: what to cast, and to which TV.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    int type;
    int loopMode;
    int resolutionLevel;
    int bitRateLevel;
    boolean mirrorAudioEnable;
    String url;
    LelinkServiceInfo serviceInfo;

    public void setType(int type) {
        this.type = type;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setResolutionLevel(int level) {
        this.resolutionLevel = level;
    }

    public void setBitRateLevel(int level) {
        this.bitRateLevel = level;
    }

    public void setMirrorAudioEnable(boolean enable) {
        this.mirrorAudioEnable = enable;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo info) {
        this.serviceInfo = info;
    }
}
