package com.syvazo.daydance.models.event;

/**
 * Posted when an H5 page changed the user's avatar; url is the new head url.
 */
public class EventProfileRefresh {

    public String url;

    public EventProfileRefresh(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
