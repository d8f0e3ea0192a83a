// Stand-in for the Lebo casting SDK's CastBean: the cast that a player event is about (its URL).
package com.hpplay.sdk.source.bean;

public class CastBean {
    public final String url;

    public CastBean(String url) {
        this.url = url;
    }
}
