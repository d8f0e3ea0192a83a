// Stand-in for the QQ SDK's token holder: the app id, and the openid and access token of a login.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public synchronized String getOpenId() {
        return openId;
    }

    public synchronized String getAccessToken() {
        return accessToken;
    }

    public synchronized void setLogin(String openId, String accessToken) {
        this.openId = openId;
        this.accessToken = accessToken;
    }
}
