package com.ixdatia.datasdk.model;

/**
 * One play address of a video: url is a plain http(s) URL, define the definition ("2" is HD),
 * cdn_source the CDN it comes from.
 */
public class PlayUrl {
    public String url;
    public String define;
    public String cdn_source;
}
